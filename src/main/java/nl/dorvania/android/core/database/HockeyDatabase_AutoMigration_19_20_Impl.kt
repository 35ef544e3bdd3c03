/*
 * Upgrades the schema from version 19 to 20 by adding a nullable `rank_date_current` text column
 * to `standings`; existing rows read NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `standings` ADD COLUMN `rank_date_current` TEXT DEFAULT NULL")
  }
}
