/*
 * Step 62→63 adds the same twelve reaction columns to content_item_detail, content_item_feed and
 * content_item_list, so all three content tables carry an identical block. Ten INTEGER columns are
 * named after individual reactions, one is reactions_hasReaction and one is reactions_reactionType
 * as text. Every column is NOT NULL with a default, which SQLite requires when adding such a
 * column to a table that may already hold rows. Stored items therefore read 0 in every integer
 * column and an empty reactionType.
 */
package nl.dorvania.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_62_63_Impl : Migration(62, 63) {
    override fun migrate(connection: SQLiteConnection) {
        // The three blocks below run the same twelve statements in the same order. A column added
        // to one table needs its twin in the other two to keep the tables alike.
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_like` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_dislike` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_redHeart` INTEGER NOT NULL DEFAULT 0")
        // hasReaction starts at 0 and reactionType at an empty string, so an existing item has no
        // recorded reaction type.
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_detail` ADD COLUMN `reactions_reactionType` TEXT NOT NULL DEFAULT ''")
        // Same twelve columns and defaults, this time on content_item_feed.
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_like` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_dislike` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_redHeart` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_feed` ADD COLUMN `reactions_reactionType` TEXT NOT NULL DEFAULT ''")
        // Same twelve columns and defaults, this time on content_item_list.
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_like` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_dislike` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_redHeart` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `content_item_list` ADD COLUMN `reactions_reactionType` TEXT NOT NULL DEFAULT ''")
    }
}
