/*
 * Moves the schema from version 16 to 17 by adding three permission integer columns to matches,
 * covering card notifications and adding goals or cards after submission.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * ALTER TABLE for card, goal is late / after submission permission
 */
internal class HockeyDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        // These columns allow NULL but default to 0, so existing rows read 0 instead of NULL.
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `permissions_live_notification_cards` INTEGER DEFAULT 0"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `permissions_live_add_goal_after_submission` INTEGER DEFAULT 0"
        )
        connection.execSQL(
            "ALTER TABLE `matches` ADD COLUMN `permissions_live_add_card_after_submission` INTEGER DEFAULT 0"
        )
    }
}
