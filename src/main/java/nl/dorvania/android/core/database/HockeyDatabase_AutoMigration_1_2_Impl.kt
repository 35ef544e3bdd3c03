/*
 * Upgrades the schema from version 1 to 2 by creating `match_calendar_event_id`, which stores one
 * calendar event id per match and competition type, plus an index on that pair.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  public override fun migrate(connection: SQLiteConnection) {
    // Deleting a `matches` row cascades to its link row here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `match_calendar_event_id` (`match_id` INTEGER NOT NULL, `calendar_event_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`, `competition_type`), FOREIGN KEY(`match_id`, `competition_type`) REFERENCES `matches`(`id`, `competition_type`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_match_calendar_event_id_match_id_competition_type` ON `match_calendar_event_id` (`match_id`, `competition_type`)")
  }
}
