package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_31_32_Impl : Migration {
  public constructor() : super(31, 32)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `details_num_shootouts` INTEGER DEFAULT 0")
  }
}
