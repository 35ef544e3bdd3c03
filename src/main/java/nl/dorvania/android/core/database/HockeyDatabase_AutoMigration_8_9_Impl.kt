package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_8_9_Impl : Migration {
  public constructor() : super(8, 9)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `my_match_calendar_event_id` (`match_id` INTEGER NOT NULL, `calendar_event_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`, `competition_type`))")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_match_calendar_event_id_match_id_competition_type` ON `my_match_calendar_event_id` (`match_id`, `competition_type`)")
  }
}
