package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_7_8_Impl : Migration {
  public constructor() : super(7, 8)

  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `matches` ADD COLUMN `permissions_live_update_goal_after_submission` INTEGER DEFAULT 0")
    SQLite.execSQL(connection, "ALTER TABLE `matches` ADD COLUMN `permissions_live_update_card_after_submission` INTEGER DEFAULT 0")
  }
}
