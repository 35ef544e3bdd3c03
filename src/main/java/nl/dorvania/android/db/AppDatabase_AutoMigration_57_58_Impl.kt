/*
 * Step 57→58, listed in the @Database annotation, creates an empty match_videos table keyed by id
 * with every column NOT NULL. No existing rows are touched.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_57_58_Impl : Migration(57, 58) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `match_videos` (`id` INTEGER NOT NULL, `matchId` INTEGER NOT NULL, `pouleId` INTEGER NOT NULL, `placeholder` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `video` TEXT NOT NULL, `homeTeamId` INTEGER NOT NULL, `guestTeamId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
