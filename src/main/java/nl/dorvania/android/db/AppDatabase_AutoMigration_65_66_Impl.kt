/*
 * Step 65→66 adds a date text column to match_videos, which is empty for videos already stored.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_65_66_Impl : Migration(65, 66) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `match_videos` ADD COLUMN `date` TEXT NOT NULL DEFAULT ''")
    }
}
