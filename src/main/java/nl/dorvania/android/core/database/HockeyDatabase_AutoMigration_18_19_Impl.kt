/*
 * Upgrades the schema from version 18 to 19 by adding a nullable `rank_date_previous` text column
 * to `standings`; existing rows read NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `standings` ADD COLUMN `rank_date_previous` TEXT DEFAULT NULL")
  }
}
