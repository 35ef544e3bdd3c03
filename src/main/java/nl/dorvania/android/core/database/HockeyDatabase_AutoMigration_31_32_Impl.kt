package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_31_32_Impl : Migration {
  public constructor() : super(31, 32)

  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `matches` ADD COLUMN `details_num_shootouts` INTEGER DEFAULT 0")
  }
}
