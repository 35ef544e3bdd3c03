/*
 * Moves the schema from version 14 to 15 by adding nullable federation reference id text columns.
 * They go on the home and away teams in matches and upcoming_int_matches, and on the team in
 * standings. Existing rows get NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * ALTER TABLE for Federation Reference ID
 */
internal class HockeyDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `away_team_federationReferenceId` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `home_team_federationReferenceId` TEXT DEFAULT NULL"
        )
        // Standings gets a single team_ column instead of the home and away pair used on the two
        // match tables.
        connection.execSQL(
            "ALTER TABLE `standings` ADD COLUMN `team_federationReferenceId` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `upcoming_int_matches` ADD COLUMN `away_team_federationReferenceId` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `upcoming_int_matches` ADD COLUMN `home_team_federationReferenceId` TEXT DEFAULT NULL"
        )
    }
}
