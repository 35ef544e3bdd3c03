package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_29_30_Impl : Migration {
  public constructor() : super(29, 30)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `user_action_required` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `user_action_description` TEXT DEFAULT NULL")
  }
}
