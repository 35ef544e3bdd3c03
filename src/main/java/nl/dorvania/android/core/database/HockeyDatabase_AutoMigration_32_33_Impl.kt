package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_32_33_Impl : Migration {
  public constructor() : super(32, 33)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `match_actions` ADD COLUMN `shootouts` TEXT NOT NULL DEFAULT '[]'")
  }
}
