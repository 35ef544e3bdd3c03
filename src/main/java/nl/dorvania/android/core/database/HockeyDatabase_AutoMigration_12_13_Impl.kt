/*
 * Moves the schema from version 12 to 13 by adding a nullable cancellation_minute integer to
 * matches, which stays NULL for existing rows.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class HockeyDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `cancellation_minute` INTEGER DEFAULT NULL"
        )
    }
}
