/*
 * Upgrades the schema from version 26 to 27 by creating two club match tables and rebuilding
 * `favorites` with a new nullable `club_id` column. The rebuild creates a copy table, copies the
 * rows into it, drops the old table, renames the copy and then recreates the indexes. This order
 * matters, because dropping before copying would lose every favorite.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `club_match_dates` (`federation_reference_id` TEXT NOT NULL, `match_dates` TEXT NOT NULL, PRIMARY KEY(`federation_reference_id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `club_matches` (`federation_reference_id` TEXT NOT NULL, `match_id` INTEGER NOT NULL, `match_date` TEXT NOT NULL, PRIMARY KEY(`federation_reference_id`, `match_id`, `match_date`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_favorites` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `team_id` INTEGER, `competition_id` INTEGER, `club_id` TEXT, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
    // `club_id` is left out of the column list, so every copied favorite gets NULL there; the
    // other columns keep their values.
    connection.execSQL("INSERT INTO `_new_favorites` (`id`,`international`,`is_live`,`team_id`,`competition_id`,`sort`) SELECT `id`,`international`,`is_live`,`team_id`,`competition_id`,`sort` FROM `favorites`")
    connection.execSQL("DROP TABLE `favorites`")
    connection.execSQL("ALTER TABLE `_new_favorites` RENAME TO `favorites`")
    // The indexes are created only after the rename so they attach to the final `favorites` table;
    // DROP TABLE removes any index of the old one.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id` ON `favorites` (`team_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_competition_id` ON `favorites` (`competition_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_club_id` ON `favorites` (`club_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id_competition_id_club_id` ON `favorites` (`team_id`, `competition_id`, `club_id`)")
  }
}
