/*
 * Moves the schema from version 13 to 14 in two steps. First it adds twelve nullable weather
 * columns to matches, and then it creates the personal_feed table. The statements run one after
 * another on the given connection, so a failure stops the statements after it.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class HockeyDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        // Every weather column defaults to NULL, so existing matches carry no weather data until
        // they are written again. Amounts, chances, temperatures and humidity are REAL, grade is
        // INTEGER and the rest are TEXT.
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_condition_code` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_description` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_icon_name` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_icon_vector` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_precipitation_amount` REAL DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_precipitation_chance` REAL DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_precipitation_type` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_temperature` REAL DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_temperatureApparent` REAL DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_humidity` REAL DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_rating` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `weather_grade` INTEGER DEFAULT NULL"
        )
        // IF NOT EXISTS leaves a table that is already present untouched. Only the
        // header_match_info columns may be NULL, and the other columns have no default, so every
        // insert must supply them.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `personal_feed` (`id` INTEGER NOT NULL, `sections` TEXT NOT NULL, `header_title` TEXT NOT NULL, `header_background_image_dark_app_mobile` TEXT NOT NULL, `header_background_image_dark_app_tablet` TEXT NOT NULL, `header_background_image_light_app_mobile` TEXT NOT NULL, `header_background_image_light_app_tablet` TEXT NOT NULL, `header_match_info_match_id` INTEGER, `header_match_info_match_description` TEXT, `header_match_info_standing_description` TEXT, PRIMARY KEY(`id`))"
        )
    }
}
