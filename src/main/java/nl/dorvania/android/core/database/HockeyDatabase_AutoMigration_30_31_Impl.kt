package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_30_31_Impl : Migration {
  public constructor() : super(30, 31)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `permissions_dwf_view_match` INTEGER DEFAULT 0")
  }
}
