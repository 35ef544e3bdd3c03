/*
 * Upgrades the schema from version 25 to 26 by adding a nullable national competition id and name
 * to `poules`; existing rows hold NULL in both.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `poules` ADD COLUMN `competition_national_competition_id` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `poules` ADD COLUMN `competition_national_competition_name` TEXT DEFAULT NULL")
  }
}
