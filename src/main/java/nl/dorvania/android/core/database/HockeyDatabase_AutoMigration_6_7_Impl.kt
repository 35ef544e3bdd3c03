package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_6_7_Impl : Migration {
  public constructor() : super(6, 7)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_match_calendar_event_id` (`match_id` INTEGER NOT NULL, `calendar_event_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`, `competition_type`))")
    connection.execSQL("INSERT INTO `_new_match_calendar_event_id` (`match_id`,`calendar_event_id`,`competition_type`) SELECT `match_id`,`calendar_event_id`,`competition_type` FROM `match_calendar_event_id`")
    connection.execSQL("DROP TABLE `match_calendar_event_id`")
    connection.execSQL("ALTER TABLE `_new_match_calendar_event_id` RENAME TO `match_calendar_event_id`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_match_calendar_event_id_match_id_competition_type` ON `match_calendar_event_id` (`match_id`, `competition_type`)")
  }
}
