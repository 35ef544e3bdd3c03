/*
 * Upgrades the schema from version 28 to 29 by adding a nullable `officials` text column to
 * `matches`; existing rows read NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_28_29_Impl : Migration(28, 29) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `matches` ADD COLUMN `officials` TEXT DEFAULT NULL")
  }
}
