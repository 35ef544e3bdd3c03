/*
 * Migrates the database from schema 27 to 28 by creating the hapi_videos table. IF NOT EXISTS lets
 * it run when the table is already there, and no existing rows are touched.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `hapi_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `status` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL)")
  }
}
