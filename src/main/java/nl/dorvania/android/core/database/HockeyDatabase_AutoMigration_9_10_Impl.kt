package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `standings` ADD COLUMN `rank_change` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `standings` ADD COLUMN `change` TEXT NOT NULL DEFAULT 'None'")
  }
}
