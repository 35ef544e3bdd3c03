package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_5_6_Impl : Migration {
  public constructor() : super(5, 6)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `remarks_facility_official` TEXT DEFAULT NULL")
  }
}
