/*
 * Upgrades the schema from version 23 to 24 by adding a nullable `parentPouleName` text column to
 * `matches`; existing rows read NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `parentPouleName` TEXT DEFAULT NULL")
  }
}
