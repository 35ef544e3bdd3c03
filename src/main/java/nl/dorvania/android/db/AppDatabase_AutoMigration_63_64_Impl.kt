/*
 * Step 63→64 adds a status text column to results, which is empty for rows already stored.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_63_64_Impl : Migration(63, 64) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `results` ADD COLUMN `status` TEXT NOT NULL DEFAULT ''")
    }
}
