/*
 * Step 67→68 drops the rules table named by AppDatabase.DeleteRulesMigration and then runs that
 * spec's onPostMigrate. Because the DROP has no IF EXISTS, rules must still exist at version 67.
 */
package nl.dorvania.android.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_67_68_Impl : Migration(67, 68) {
    private val callback: AutoMigrationSpec = AppDatabase.DeleteRulesMigration()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `rules`")
        callback.onPostMigrate(connection)
    }
}
