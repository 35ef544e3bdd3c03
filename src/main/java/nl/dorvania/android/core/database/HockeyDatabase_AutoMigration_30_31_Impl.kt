package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_30_31_Impl : Migration {
  public constructor() : super(30, 31)

  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `matches` ADD COLUMN `permissions_dwf_view_match` INTEGER DEFAULT 0")
  }
}
