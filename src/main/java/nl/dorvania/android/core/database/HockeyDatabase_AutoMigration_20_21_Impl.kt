/*
 * Upgrades the schema from version 20 to 21 by creating `hockey_events`, its child
 * `hockey_event_items`, and `last_requests`, which keeps one timestamp per request and entity id
 * pair. IF NOT EXISTS leaves any table already present untouched.
 */
package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("FunctionName", "RedundantUnitReturnType")
internal class HockeyDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `hockey_events` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `background_image` TEXT, `event_logo` TEXT, `show_children` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `event_content` TEXT NOT NULL, `related_competitions` TEXT, `info_date_from` TEXT, `info_date_to` TEXT, `info_id` INTEGER, `info_location` TEXT, `header_image_attribution` TEXT, `header_image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // Items point at their event through `event_id`, and deleting an event cascades to its items;
    // `item_id` has no foreign key and may be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `hockey_event_items` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, `event_id` INTEGER NOT NULL, `item_id` INTEGER, `title` TEXT NOT NULL DEFAULT '0', `event_content` TEXT NOT NULL, `show_children` TEXT NOT NULL, `header_image_attribution` TEXT, `header_image_url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `hockey_events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // This index covers the foreign key column, which is used when finding an event's items or
    // cascading a delete to them.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hockey_event_items_event_id` ON `hockey_event_items` (`event_id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hockey_event_items_item_id` ON `hockey_event_items` (`item_id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `last_requests` (`request` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`request`, `entity_id`))")
  }
}
