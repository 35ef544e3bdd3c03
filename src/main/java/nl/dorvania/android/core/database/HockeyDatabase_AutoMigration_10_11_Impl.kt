/*
 * Moves the schema from version 10 to 11 by adding a non-null role_name text column to matches,
 * and existing rows get an empty string.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class HockeyDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `role_name` TEXT NOT NULL DEFAULT ''"
        )
    }
}
