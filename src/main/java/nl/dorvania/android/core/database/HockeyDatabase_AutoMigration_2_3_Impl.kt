package nl.dorvania.android.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_2_3_Impl : Migration {
  private val callback: AutoMigrationSpec = HockeyDatabase.RenameInternationalCompetitionsAutoMigration()

  public constructor() : super(2, 3)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_competitions` (`id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL DEFAULT 'International', `name` TEXT NOT NULL, `short_name` TEXT NOT NULL DEFAULT '', `next_match_date` TEXT, `gender` TEXT NOT NULL, `amount_live_games` INTEGER NOT NULL, `class_name` TEXT, `logo` TEXT, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `competition_type`))")
    connection.execSQL("INSERT INTO `_new_competitions` (`id`,`name`,`next_match_date`,`gender`,`amount_live_games`,`class_name`) SELECT `id`,`name`,`next_match_date`,`gender`,`amount_live_games`,`class_name` FROM `international_competitions`")
    connection.execSQL("DROP TABLE `international_competitions`")
    connection.execSQL("ALTER TABLE `_new_competitions` RENAME TO `competitions`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_favorites` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `team_id` INTEGER, `competition_id` INTEGER, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
    connection.execSQL("INSERT INTO `_new_favorites` (`id`,`international`,`is_live`,`team_id`,`sort`) SELECT `id`,`international`,`is_live`,`team_id`,`sort` FROM `favorites`")
    connection.execSQL("DROP TABLE `favorites`")
    connection.execSQL("ALTER TABLE `_new_favorites` RENAME TO `favorites`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id` ON `favorites` (`team_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_competition_id` ON `favorites` (`competition_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id_competition_id` ON `favorites` (`team_id`, `competition_id`)")
    callback.onPostMigrate(connection)
  }
}
