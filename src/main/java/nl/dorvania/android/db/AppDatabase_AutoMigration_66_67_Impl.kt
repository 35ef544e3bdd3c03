/*
 * Step 66→67 drops the twenty tables named in the @DeleteTable entries of
 * AppDatabase.NewApiAutoMigration, in the same order, and then passes the connection to that
 * spec's onPostMigrate. No DROP TABLE uses IF EXISTS, so every listed table must be present at
 * version 66, or the step throws and the upgrade stops.
 */
package nl.dorvania.android.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_66_67_Impl : Migration(66, 67) {
    /**
     * The spec's annotations only name the tables to drop. Its onPostMigrate runs after all the
     * drops, so anything done there sees the schema without those tables.
     */
    private val callback: AutoMigrationSpec = AppDatabase.NewApiAutoMigration()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `table_clubs`")
        connection.execSQL("DROP TABLE `competitions`")
        connection.execSQL("DROP TABLE `competition_standings`")
        connection.execSQL("DROP TABLE `competition_topscorers`")
        connection.execSQL("DROP TABLE `goals`")
        connection.execSQL("DROP TABLE `matches`")
        connection.execSQL("DROP TABLE `match_actions`")
        connection.execSQL("DROP TABLE `match_videos`")
        connection.execSQL("DROP TABLE `motor_clubs`")
        connection.execSQL("DROP TABLE `my_matches`")
        connection.execSQL("DROP TABLE `my_matches_detail_actions`")
        connection.execSQL("DROP TABLE `my_matches_detail`")
        connection.execSQL("DROP TABLE `my_match_calendar_id`")
        connection.execSQL("DROP TABLE `new_toolkit_game`")
        connection.execSQL("DROP TABLE `results`")
        connection.execSQL("DROP TABLE `schedules`")
        connection.execSQL("DROP TABLE `standings`")
        connection.execSQL("DROP TABLE `teams`")
        connection.execSQL("DROP TABLE `upcoming_matches`")
        connection.execSQL("DROP TABLE `users`")
        callback.onPostMigrate(connection)
    }
}
