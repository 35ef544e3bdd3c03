/*
 * Step 64→65 gives both action tables, my_matches_detail_actions and match_actions, an official_id
 * column that is 0 on existing rows.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_64_65_Impl : Migration(64, 65) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `my_matches_detail_actions` ADD COLUMN `official_id` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `match_actions` ADD COLUMN `official_id` INTEGER NOT NULL DEFAULT 0")
    }
}
