package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_7_8_Impl : Migration {
  public constructor() : super(7, 8)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `permissions_live_update_goal_after_submission` INTEGER DEFAULT 0")
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `permissions_live_update_card_after_submission` INTEGER DEFAULT 0")
  }
}
