package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `standings` ADD COLUMN `rank_change` INTEGER NOT NULL DEFAULT 0")
    SQLite.execSQL(connection, "ALTER TABLE `standings` ADD COLUMN `change` TEXT NOT NULL DEFAULT 'None'")
  }
}
