/*
 * Moves the schema from version 11 to 12 by adding a non-null poule_id integer to standings, and
 * existing rows get 0.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class HockeyDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `standings` ADD COLUMN `poule_id` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
