/*
 * Moves the schema from version 15 to 16 by adding nullable announcement text columns to clubs,
 * matches and upcoming_int_matches. Existing rows get NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * ALTER TABLE for announcement
 */
internal class HockeyDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `clubs` ADD COLUMN `announcement` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `announcement` TEXT DEFAULT NULL"
        )
        // Only matches also gets the separate location_announcement column.
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `location_announcement` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `upcoming_int_matches` ADD COLUMN `announcement` TEXT DEFAULT NULL"
        )
    }
}
