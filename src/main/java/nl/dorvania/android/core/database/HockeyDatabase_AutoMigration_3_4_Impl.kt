package nl.dorvania.android.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HockeyDatabase_AutoMigration_3_4_Impl : Migration {
  public constructor() : super(3, 4)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rules` (`chapter_id` INTEGER NOT NULL, `rule_id` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `rule_title` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`chapter_id`, `rule_id`))")
  }
}
