/*
 * Upgrades the schema from version 21 to 22 by adding two columns to `hockey_events`.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `hockey_events` ADD COLUMN `event_logo_dark` TEXT DEFAULT NULL")
    // A NOT NULL column added by ALTER TABLE needs a non-null default, so existing rows get 0.
    connection.execSQL("ALTER TABLE `hockey_events` ADD COLUMN `use_dark_on_header` INTEGER NOT NULL DEFAULT 0")
  }
}
