/*
 * Upgrades the schema from version 22 to 23 by adding nullable period and district name text
 * columns to `poules`; existing rows hold NULL in both.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `poules` ADD COLUMN `competition_period_name` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `poules` ADD COLUMN `competition_district_name` TEXT DEFAULT NULL")
  }
}
