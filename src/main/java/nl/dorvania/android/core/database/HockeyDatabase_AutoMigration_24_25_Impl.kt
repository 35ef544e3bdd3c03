/*
 * Upgrades the schema from version 24 to 25 by adding a nullable `title_cta` text column to
 * `hockey_events`; existing rows read NULL.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `hockey_events` ADD COLUMN `title_cta` TEXT DEFAULT NULL")
  }
}
