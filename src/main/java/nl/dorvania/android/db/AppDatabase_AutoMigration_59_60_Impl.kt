/*
 * Step 59→60 adds currently_playing to motor_clubs, defaulting to 0 for every stored club.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_59_60_Impl : Migration(59, 60) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `motor_clubs` ADD COLUMN `currently_playing` INTEGER NOT NULL DEFAULT 0")
    }
}
