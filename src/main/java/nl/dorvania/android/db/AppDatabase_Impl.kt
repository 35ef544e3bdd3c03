/*
 * Defines the concrete Room database for a schema at version 68 with ten tables, and gives Room
 * what it needs to create, upgrade, check, observe and clear them. On open, Room takes the
 * delegate from createOpenDelegate. A fresh file runs createAllTables. An older file is upgraded
 * through the migrations from createAutoMigrations and any supplied to the builder, and
 * onValidateSchema then compares each live table with the expected shape. After that, onOpen
 * enables foreign keys and starts invalidation tracking. The ten table names recur in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five. DAO implementations are built lazily, once
 * each, and all share this database instance.
 */
package nl.dorvania.android.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import nl.dorvania.android.db.daos.NewsDao
import nl.dorvania.android.db.daos.NewsDao_Impl
import nl.dorvania.android.db.daos.OranjeDao
import nl.dorvania.android.db.daos.OranjeDao_Impl
import nl.dorvania.android.db.daos.ToolkitDao
import nl.dorvania.android.db.daos.ToolkitDao_Impl
import nl.dorvania.android.db.daos.VideoDao
import nl.dorvania.android.db.daos.VideoDao_Impl

/**
 * The suppressed inspections concern naming, deprecation and redundancy warnings raised by the
 * underscore-prefixed locals and library calls below; removing the annotation changes only
 * warnings, not behaviour.
 */
@Suppress("CanBeParameter", "DEPRECATION", "FunctionName", "LocalVariableName", "RedundantSuppression", "REDUNDANT_PROJECTION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default, so two threads calling newsDao()
   * for the first time at once still get a single NewsDao_Impl. That instance stays bound to this
   * database and is returned on every later call.
   */
  private val _newsDao: Lazy<NewsDao> = lazy {
    NewsDao_Impl(this)
  }

  /**
   * Same once-only lazy construction as _newsDao; toolkitDao() returns its value, so every caller
   * shares one ToolkitDao_Impl.
   */
  private val _toolkitDao: Lazy<ToolkitDao> = lazy {
    ToolkitDao_Impl(this)
  }

  /**
   * Same once-only lazy construction; oranjeDao() returns its value.
   */
  private val _oranjeDao: Lazy<OranjeDao> = lazy {
    OranjeDao_Impl(this)
  }

  /**
   * Holds the VideoDao implementation, built on first access of value in the same way as the other
   * three DAO fields.
   */
  private val _videoDao: Lazy<VideoDao> = lazy {
    VideoDao_Impl(this)
  }

  /**
   * Room calls this when it sets up the database and drives creation, migration checks, validation
   * and open handling through the returned object. The anonymous delegate reaches back into this
   * database through internalInitInvalidationTracker, so it cannot be shared with another database
   * instance.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 68, the end version Room migrates toward. The
    // first hash is what createAllTables stores in room_master_table. On later opens Room compares
    // the stored hash with the first or the second one given here, and a file whose stored hash
    // matches neither is not opened with this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(68, "a90f9f773a10196ae4e66441be5e4e11", "a1294d9d7c61f73ec65d3aaf27b6d9bf") {
      // Runs only to build the schema in a database that lacks it: on first creation, or after
      // dropAllTables during a destructive migration. IF NOT EXISTS keeps each statement from
      // failing on a table or index that is already there. The shapes built here must be exactly
      // the ones onValidateSchema expects after a migration, or that check fails.
      public override fun createAllTables(connection: SQLiteConnection) {
        // commentId is the primary key without AUTOINCREMENT, so every comment must be inserted
        // with its own id, and a second row with the same id collides with the first; the outcome
        // depends on the conflict strategy of the inserting DAO call. Every column is NOT NULL
        // with no default, so inserts must supply all eleven.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_comments` (`commentId` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `profileImage` TEXT NOT NULL, `name` TEXT NOT NULL, `displayDate` TEXT NOT NULL, `content` TEXT NOT NULL, `likes` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `level` INTEGER NOT NULL, `can_manage` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`commentId`))")
        // A non-unique index, so many comments may share one articleId, while queries that filter
        // or join on articleId can use the index instead of scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_table_comments_articleId` ON `table_comments` (`articleId`)")
        // AUTOINCREMENT makes SQLite hand out _id values that are never reused, even after the row
        // holding the highest id is deleted. The name, color and sort columns are all required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `sort` INTEGER NOT NULL)")
        // Because this index is unique, no two categories can share a name. Whether a duplicate
        // insert fails, is ignored or replaces the older row is decided by the conflict strategy
        // of the DAO call, not here.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_category_name` ON `content_category` (`name`)")
        // Unlike the feed and list tables, post_id, views, shares, likes and num_comments here are
        // nullable, and the table has no index. The twelve reactions_ columns are NOT NULL with
        // DEFAULT 0, or DEFAULT '' for reactions_reactionType, so an INSERT that leaves them out
        // still succeeds. These defaults must stay equal to the ones listed for this table in
        // onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_item_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `post_id` INTEGER, `permalink` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `content` TEXT NOT NULL, `social_icon` TEXT NOT NULL, `image_credits` TEXT NOT NULL, `content_type` TEXT NOT NULL, `video` TEXT NOT NULL, `display_date` TEXT NOT NULL, `theme` TEXT NOT NULL, `color` TEXT NOT NULL, `views` INTEGER, `shares` INTEGER, `likes` INTEGER, `num_comments` INTEGER, `tag` TEXT, `tag_encoded` TEXT, `imgThumb` TEXT NOT NULL, `imgLarge` TEXT NOT NULL, `imgMobile` TEXT NOT NULL, `imgTablet` TEXT NOT NULL, `liked` INTEGER NOT NULL, `gallery` TEXT NOT NULL, `can_comment` INTEGER NOT NULL, `can_like` INTEGER NOT NULL, `reactions_like` INTEGER NOT NULL DEFAULT 0, `reactions_dislike` INTEGER NOT NULL DEFAULT 0, `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0, `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0, `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0, `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0, `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0, `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0, `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0, `reactions_redHeart` INTEGER NOT NULL DEFAULT 0, `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0, `reactions_reactionType` TEXT NOT NULL DEFAULT '')")
        // Holds the same columns, types and defaults as content_item_list. Rows are keyed by an
        // AUTOINCREMENT _id rather than by post_id, and nothing makes post_id unique, so one post
        // can appear in several rows. category_id carries no foreign key, so deleting a category
        // leaves these rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_item_feed` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `social_icon` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `theme` TEXT NOT NULL, `tag` TEXT, `tag_encoded` TEXT, `img_thumb` TEXT NOT NULL, `img_large` TEXT NOT NULL, `img_mobile` TEXT NOT NULL, `img_tablet` TEXT NOT NULL, `color` TEXT NOT NULL, `liked` INTEGER NOT NULL, `views` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `reactions_like` INTEGER NOT NULL DEFAULT 0, `reactions_dislike` INTEGER NOT NULL DEFAULT 0, `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0, `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0, `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0, `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0, `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0, `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0, `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0, `reactions_redHeart` INTEGER NOT NULL DEFAULT 0, `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0, `reactions_reactionType` TEXT NOT NULL DEFAULT '')")
        // A non-unique index, so rows can be read per category without scanning the whole table,
        // and any number of rows may share a category.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_feed_category_id` ON `content_item_feed` (`category_id`)")
        // Column for column the same as content_item_feed. A column added to or changed in one
        // table is not present in the other unless both CREATE statements and both validation
        // blocks are edited.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_item_list` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `card_type` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `social_icon` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `theme` TEXT NOT NULL, `tag` TEXT, `tag_encoded` TEXT, `img_thumb` TEXT NOT NULL, `img_large` TEXT NOT NULL, `img_mobile` TEXT NOT NULL, `img_tablet` TEXT NOT NULL, `color` TEXT NOT NULL, `liked` INTEGER NOT NULL, `views` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `reactions_like` INTEGER NOT NULL DEFAULT 0, `reactions_dislike` INTEGER NOT NULL DEFAULT 0, `reactions_cryingFace` INTEGER NOT NULL DEFAULT 0, `reactions_faceScreamingInFear` INTEGER NOT NULL DEFAULT 0, `reactions_faceWithTearOfJoy` INTEGER NOT NULL DEFAULT 0, `reactions_foldedHands` INTEGER NOT NULL DEFAULT 0, `reactions_huggingFace` INTEGER NOT NULL DEFAULT 0, `reactions_poutingFace` INTEGER NOT NULL DEFAULT 0, `reactions_raisingHands` INTEGER NOT NULL DEFAULT 0, `reactions_redHeart` INTEGER NOT NULL DEFAULT 0, `reactions_hasReaction` INTEGER NOT NULL DEFAULT 0, `reactions_reactionType` TEXT NOT NULL DEFAULT '')")
        // Per-category index, matching the one on content_item_feed.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_list_category_id` ON `content_item_list` (`category_id`)")
        // Has no index and no foreign keys. Both the integer columns home_team and visitor_team
        // and the text columns homeTeam and awayTeam are NOT NULL, as are the goal counts, the
        // three time_ columns, num_half and state, so an insert must fill every one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `toolkit_game` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` TEXT NOT NULL, `home_team` INTEGER NOT NULL, `visitor_team` INTEGER NOT NULL, `homeTeam` TEXT NOT NULL, `awayTeam` TEXT NOT NULL, `homeTeamLogo` TEXT NOT NULL, `awayTeamLogo` TEXT NOT NULL, `home_goals` INTEGER NOT NULL, `visitor_goals` INTEGER NOT NULL, `time_half` INTEGER NOT NULL, `time_started_with_game` INTEGER NOT NULL, `time_paused` INTEGER NOT NULL, `num_half` INTEGER NOT NULL, `state` INTEGER NOT NULL)")
        // game_id references toolkit_game._id with ON DELETE CASCADE, so deleting a game also
        // deletes its cards. This only acts while foreign key enforcement is on for the
        // connection, which onOpen switches on. With enforcement on, inserting a card whose
        // game_id matches no game fails with a constraint error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `toolkit_cards` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `card_type` TEXT NOT NULL, `time_issued` INTEGER NOT NULL, `name` TEXT NOT NULL, `reason` TEXT NOT NULL, `side` INTEGER NOT NULL, `time_penalty` INTEGER NOT NULL, FOREIGN KEY(`game_id`) REFERENCES `toolkit_game`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing the child column lets SQLite find a game's cards through the index, both when a
        // delete of that game cascades and when cards are queried by game_id, instead of scanning
        // the whole cards table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_toolkit_cards_game_id` ON `toolkit_cards` (`game_id`)")
        // id is an AUTOINCREMENT key here, while oranje_players uses a caller-supplied id. Every
        // column, including sort, is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `oranje_team` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `friendly_name` TEXT NOT NULL, `img_thumb` TEXT NOT NULL, `img_large` TEXT NOT NULL, `img_mobile` TEXT NOT NULL, `img_tablet` TEXT NOT NULL, `sort` INTEGER NOT NULL)")
        // id is a plain primary key, so player ids come from the caller. team_id has neither a
        // foreign key nor an index, so a player may name a team id that oranje_team does not hold,
        // and filtering by team scans the table. Only info_date_of_birth and info_debut_date may
        // be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `oranje_players` (`id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `bio` TEXT NOT NULL, `first_name` TEXT NOT NULL, `gallery` TEXT NOT NULL, `images` TEXT NOT NULL, `last_name` TEXT NOT NULL, `name` TEXT NOT NULL, `preposition` TEXT NOT NULL, `quote` TEXT NOT NULL, `info_date_of_birth` TEXT, `info_debut_date` TEXT, `info_jersey_number` INTEGER NOT NULL, `info_length` INTEGER NOT NULL, `info_position` TEXT NOT NULL, `stats_goals` INTEGER NOT NULL, `stats_international_matches` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // id is supplied by the caller rather than generated. Every column is NOT NULL with no
        // default, and length_seconds is the only integer column besides id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `length_seconds` INTEGER NOT NULL, `length_label` TEXT NOT NULL, `category_label` TEXT NOT NULL, `category_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table, made here along with the app tables. It is not named in
        // dropAllTables, the invalidation tracker or clearAllTables, so none of those touch it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row however often this runs. Its
        // identity_hash equals the first hash passed to the delegate, and Room reads this row on
        // later opens to decide whether the file matches this schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a90f9f773a10196ae4e66441be5e4e11')")
      }

      // Room calls this for a destructive migration and then rebuilds the empty tables with
      // createAllTables. Dropping a table also removes its indexes and all its rows. IF EXISTS
      // lets it run on a file where only some tables exist.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `table_comments`")
        connection.execSQL("DROP TABLE IF EXISTS `content_category`")
        connection.execSQL("DROP TABLE IF EXISTS `content_item_detail`")
        connection.execSQL("DROP TABLE IF EXISTS `content_item_feed`")
        connection.execSQL("DROP TABLE IF EXISTS `content_item_list`")
        connection.execSQL("DROP TABLE IF EXISTS `toolkit_game`")
        connection.execSQL("DROP TABLE IF EXISTS `toolkit_cards`")
        connection.execSQL("DROP TABLE IF EXISTS `oranje_team`")
        connection.execSQL("DROP TABLE IF EXISTS `oranje_players`")
        connection.execSQL("DROP TABLE IF EXISTS `videos`")
      }

      // Runs each time the database is opened, after any creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares invalidation tracking on this connection so that later writes to the ten tables
        // named in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations. dropFtsSyncTriggers removes the triggers Room keeps to sync
      // full-text tables, so migration statements do not fire them while tables are being changed.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      // Empty: nothing runs after createAllTables beyond what that method already does.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Empty: nothing extra runs once migrations have completed.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks the ten tables one by one, in the same order as createAllTables. For each one it
      // builds the expected TableInfo (columns, foreign keys, indexes), reads the live one from
      // the connection and returns a failed result at the first mismatch, so later tables go
      // unchecked until that one passes. Room reports the returned message as an error instead of
      // opening the database. Example: if a migration leaves content_item_detail.reactions_like
      // without DEFAULT 0, the content_item_detail block fails and its message shows both shapes.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Keyed by column name. Map equality ignores insertion order, so only the set of names and
        // each column's attributes matter to the comparison, not the order they are listed in.
        val _columnsTableComments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, NOT NULL flag, position in the primary key, default value
        // as SQL text or null, and the source of the expectation. commentId has position 1 because
        // it is the sole key column in PRIMARY KEY(`commentId`); columns outside the key use 0.
        _columnsTableComments.put("commentId", TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("profileImage", TableInfo.Column("profileImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("displayDate", TableInfo.Column("displayDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("can_manage", TableInfo.Column("can_manage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableComments.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Left empty: table_comments has no foreign keys, so a live table that had any would fail
        // the comparison.
        val _foreignKeysTableComments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableComments: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are index name, unique flag, indexed columns and their sort orders. The
        // name and false must match the CREATE INDEX statement for articleId in createAllTables.
        _indicesTableComments.add(TableInfo.Index("index_table_comments_articleId", false, listOf("articleId"), listOf("ASC")))
        // Bundles name, columns, foreign keys and indexes into one value that is compared as a
        // whole.
        val _infoTableComments: TableInfo = TableInfo("table_comments", _columnsTableComments, _foreignKeysTableComments, _indicesTableComments)
        // read takes the live table's columns, foreign keys and indexes from SQLite's metadata. A
        // table that does not exist yields no columns, so the comparison below fails for it.
        val _existingTableComments: TableInfo = read(connection, "table_comments")
        // One differing attribute in any column, key or index, such as nullability or a default,
        // is enough to fail this table.
        if (!_infoTableComments.equals(_existingTableComments)) {
          // The message names the table and the entity class mapped to it, then the expected and
          // found shapes. trimMargin strips each line up to and including its leading |, so the
          // parts line up.
          return RoomOpenDelegate.ValidationResult(false, """
              |table_comments(nl.dorvania.android.db.entities.Comment).
              | Expected:
              |""".trimMargin() + _infoTableComments + """
              |
              | Found:
              |""".trimMargin() + _existingTableComments)
        }
        // content_category: four columns, no foreign keys, and the unique index on name.
        val _columnsContentCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentCategory.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCategory.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCategory.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique is true here, matching CREATE UNIQUE INDEX; a live index with this name that is
        // not unique would fail the check.
        _indicesContentCategory.add(TableInfo.Index("index_content_category_name", true, listOf("name"), listOf("ASC")))
        val _infoContentCategory: TableInfo = TableInfo("content_category", _columnsContentCategory, _foreignKeysContentCategory, _indicesContentCategory)
        val _existingContentCategory: TableInfo = read(connection, "content_category")
        if (!_infoContentCategory.equals(_existingContentCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |content_category(nl.dorvania.android.db.entities.ContentCategory).
              | Expected:
              |""".trimMargin() + _infoContentCategory + """
              |
              | Found:
              |""".trimMargin() + _existingContentCategory)
        }
        // content_item_detail: forty columns are expected, with an empty foreign key set and an
        // empty index set.
        val _columnsContentItemDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItemDetail.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false for post_id because its column in createAllTables has no NOT NULL. The
        // same holds below for views, shares, likes, num_comments, tag and tag_encoded.
        _columnsContentItemDetail.put("post_id", TableInfo.Column("post_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("permalink", TableInfo.Column("permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("social_icon", TableInfo.Column("social_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("image_credits", TableInfo.Column("image_credits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("video", TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("display_date", TableInfo.Column("display_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("views", TableInfo.Column("views", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("shares", TableInfo.Column("shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("likes", TableInfo.Column("likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("num_comments", TableInfo.Column("num_comments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("tag_encoded", TableInfo.Column("tag_encoded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("imgThumb", TableInfo.Column("imgThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("imgLarge", TableInfo.Column("imgLarge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("imgMobile", TableInfo.Column("imgMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("imgTablet", TableInfo.Column("imgTablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("gallery", TableInfo.Column("gallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("can_comment", TableInfo.Column("can_comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("can_like", TableInfo.Column("can_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is given as SQL text, "0", matching DEFAULT 0 in createAllTables. A live
        // column with no default or a different default fails validation, so a migration that adds
        // this column has to give it the same default.
        _columnsContentItemDetail.put("reactions_like", TableInfo.Column("reactions_like", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_dislike", TableInfo.Column("reactions_dislike", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_cryingFace", TableInfo.Column("reactions_cryingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_faceScreamingInFear", TableInfo.Column("reactions_faceScreamingInFear", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_faceWithTearOfJoy", TableInfo.Column("reactions_faceWithTearOfJoy", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_foldedHands", TableInfo.Column("reactions_foldedHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_huggingFace", TableInfo.Column("reactions_huggingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_poutingFace", TableInfo.Column("reactions_poutingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_raisingHands", TableInfo.Column("reactions_raisingHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_redHeart", TableInfo.Column("reactions_redHeart", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemDetail.put("reactions_hasReaction", TableInfo.Column("reactions_hasReaction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the quoted SQL literal, matching DEFAULT '' on
        // reactions_reactionType in createAllTables.
        _columnsContentItemDetail.put("reactions_reactionType", TableInfo.Column("reactions_reactionType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentItemDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentItemDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentItemDetail: TableInfo = TableInfo("content_item_detail", _columnsContentItemDetail, _foreignKeysContentItemDetail, _indicesContentItemDetail)
        val _existingContentItemDetail: TableInfo = read(connection, "content_item_detail")
        if (!_infoContentItemDetail.equals(_existingContentItemDetail)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |content_item_detail(nl.dorvania.android.db.entities.ContentItemDetail).
              | Expected:
              |""".trimMargin() + _infoContentItemDetail + """
              |
              | Found:
              |""".trimMargin() + _existingContentItemDetail)
        }
        // content_item_feed: the expected columns must stay in step with its CREATE statement,
        // including the twelve reactions_ defaults.
        val _columnsContentItemFeed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItemFeed.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // post_id is NOT NULL here, unlike the nullable post_id in content_item_detail.
        _columnsContentItemFeed.put("post_id", TableInfo.Column("post_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("card_type", TableInfo.Column("card_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("social_icon", TableInfo.Column("social_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("tag_encoded", TableInfo.Column("tag_encoded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("img_thumb", TableInfo.Column("img_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("img_large", TableInfo.Column("img_large", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("img_mobile", TableInfo.Column("img_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("img_tablet", TableInfo.Column("img_tablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("shares", TableInfo.Column("shares", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_like", TableInfo.Column("reactions_like", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_dislike", TableInfo.Column("reactions_dislike", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_cryingFace", TableInfo.Column("reactions_cryingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_faceScreamingInFear", TableInfo.Column("reactions_faceScreamingInFear", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_faceWithTearOfJoy", TableInfo.Column("reactions_faceWithTearOfJoy", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_foldedHands", TableInfo.Column("reactions_foldedHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_huggingFace", TableInfo.Column("reactions_huggingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_poutingFace", TableInfo.Column("reactions_poutingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_raisingHands", TableInfo.Column("reactions_raisingHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_redHeart", TableInfo.Column("reactions_redHeart", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_hasReaction", TableInfo.Column("reactions_hasReaction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemFeed.put("reactions_reactionType", TableInfo.Column("reactions_reactionType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentItemFeed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentItemFeed: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique category_id index, matching CREATE INDEX on content_item_feed.
        _indicesContentItemFeed.add(TableInfo.Index("index_content_item_feed_category_id", false, listOf("category_id"), listOf("ASC")))
        val _infoContentItemFeed: TableInfo = TableInfo("content_item_feed", _columnsContentItemFeed, _foreignKeysContentItemFeed, _indicesContentItemFeed)
        val _existingContentItemFeed: TableInfo = read(connection, "content_item_feed")
        if (!_infoContentItemFeed.equals(_existingContentItemFeed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |content_item_feed(nl.dorvania.android.db.entities.ContentItemFeed).
              | Expected:
              |""".trimMargin() + _infoContentItemFeed + """
              |
              | Found:
              |""".trimMargin() + _existingContentItemFeed)
        }
        // The same column expectations as content_item_feed, applied to content_item_list.
        val _columnsContentItemList: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItemList.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("post_id", TableInfo.Column("post_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("card_type", TableInfo.Column("card_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("social_icon", TableInfo.Column("social_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("tag_encoded", TableInfo.Column("tag_encoded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("img_thumb", TableInfo.Column("img_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("img_large", TableInfo.Column("img_large", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("img_mobile", TableInfo.Column("img_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("img_tablet", TableInfo.Column("img_tablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("shares", TableInfo.Column("shares", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("likes", TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("comments_count", TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_like", TableInfo.Column("reactions_like", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_dislike", TableInfo.Column("reactions_dislike", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_cryingFace", TableInfo.Column("reactions_cryingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_faceScreamingInFear", TableInfo.Column("reactions_faceScreamingInFear", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_faceWithTearOfJoy", TableInfo.Column("reactions_faceWithTearOfJoy", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_foldedHands", TableInfo.Column("reactions_foldedHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_huggingFace", TableInfo.Column("reactions_huggingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_poutingFace", TableInfo.Column("reactions_poutingFace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_raisingHands", TableInfo.Column("reactions_raisingHands", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_redHeart", TableInfo.Column("reactions_redHeart", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_hasReaction", TableInfo.Column("reactions_hasReaction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItemList.put("reactions_reactionType", TableInfo.Column("reactions_reactionType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentItemList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentItemList: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique category_id index, matching the one created on content_item_list.
        _indicesContentItemList.add(TableInfo.Index("index_content_item_list_category_id", false, listOf("category_id"), listOf("ASC")))
        val _infoContentItemList: TableInfo = TableInfo("content_item_list", _columnsContentItemList, _foreignKeysContentItemList, _indicesContentItemList)
        val _existingContentItemList: TableInfo = read(connection, "content_item_list")
        if (!_infoContentItemList.equals(_existingContentItemList)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |content_item_list(nl.dorvania.android.db.entities.ContentItemList).
              | Expected:
              |""".trimMargin() + _infoContentItemList + """
              |
              | Found:
              |""".trimMargin() + _existingContentItemList)
        }
        // toolkit_game: fifteen columns, all NOT NULL, with no foreign keys or indexes.
        val _columnsToolkitGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsToolkitGame.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("start_date", TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("home_team", TableInfo.Column("home_team", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("visitor_team", TableInfo.Column("visitor_team", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("homeTeam", TableInfo.Column("homeTeam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("awayTeam", TableInfo.Column("awayTeam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("homeTeamLogo", TableInfo.Column("homeTeamLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("awayTeamLogo", TableInfo.Column("awayTeamLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("home_goals", TableInfo.Column("home_goals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("visitor_goals", TableInfo.Column("visitor_goals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("time_half", TableInfo.Column("time_half", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("time_started_with_game", TableInfo.Column("time_started_with_game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("time_paused", TableInfo.Column("time_paused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("num_half", TableInfo.Column("num_half", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitGame.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToolkitGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesToolkitGame: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoToolkitGame: TableInfo = TableInfo("toolkit_game", _columnsToolkitGame, _foreignKeysToolkitGame, _indicesToolkitGame)
        val _existingToolkitGame: TableInfo = read(connection, "toolkit_game")
        if (!_infoToolkitGame.equals(_existingToolkitGame)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |toolkit_game(nl.dorvania.android.db.entities.ToolkitGame).
              | Expected:
              |""".trimMargin() + _infoToolkitGame + """
              |
              | Found:
              |""".trimMargin() + _existingToolkitGame)
        }
        // toolkit_cards: eight columns, one foreign key and one index.
        val _columnsToolkitCards: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsToolkitCards.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("card_type", TableInfo.Column("card_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("time_issued", TableInfo.Column("time_issued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("side", TableInfo.Column("side", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolkitCards.put("time_penalty", TableInfo.Column("time_penalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToolkitCards: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are referenced table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. CASCADE and NO ACTION mirror the FOREIGN KEY clause on game_id in
        // createAllTables, so changing either side alone fails validation.
        _foreignKeysToolkitCards.add(TableInfo.ForeignKey("toolkit_game", "CASCADE", "NO ACTION", listOf("game_id"), listOf("_id")))
        val _indicesToolkitCards: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique index on game_id, matching index_toolkit_cards_game_id.
        _indicesToolkitCards.add(TableInfo.Index("index_toolkit_cards_game_id", false, listOf("game_id"), listOf("ASC")))
        val _infoToolkitCards: TableInfo = TableInfo("toolkit_cards", _columnsToolkitCards, _foreignKeysToolkitCards, _indicesToolkitCards)
        val _existingToolkitCards: TableInfo = read(connection, "toolkit_cards")
        if (!_infoToolkitCards.equals(_existingToolkitCards)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |toolkit_cards(nl.dorvania.android.db.entities.ToolkitGameCard).
              | Expected:
              |""".trimMargin() + _infoToolkitCards + """
              |
              | Found:
              |""".trimMargin() + _existingToolkitCards)
        }
        // oranje_team: eight NOT NULL columns with id as the key, and no keys or indexes beyond
        // it.
        val _columnsOranjeTeam: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOranjeTeam.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("friendly_name", TableInfo.Column("friendly_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("img_thumb", TableInfo.Column("img_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("img_large", TableInfo.Column("img_large", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("img_mobile", TableInfo.Column("img_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("img_tablet", TableInfo.Column("img_tablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjeTeam.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOranjeTeam: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOranjeTeam: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOranjeTeam: TableInfo = TableInfo("oranje_team", _columnsOranjeTeam, _foreignKeysOranjeTeam, _indicesOranjeTeam)
        val _existingOranjeTeam: TableInfo = read(connection, "oranje_team")
        if (!_infoOranjeTeam.equals(_existingOranjeTeam)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |oranje_team(nl.dorvania.android.db.entities.OranjeTeam).
              | Expected:
              |""".trimMargin() + _infoOranjeTeam + """
              |
              | Found:
              |""".trimMargin() + _existingOranjeTeam)
        }
        // oranje_players: seventeen columns with id as the key; only the two info_ dates are
        // nullable.
        val _columnsOranjePlayers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOranjePlayers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("bio", TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("gallery", TableInfo.Column("gallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("images", TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("preposition", TableInfo.Column("preposition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("quote", TableInfo.Column("quote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here and for info_debut_date, matching the two TEXT columns declared
        // without NOT NULL.
        _columnsOranjePlayers.put("info_date_of_birth", TableInfo.Column("info_date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("info_debut_date", TableInfo.Column("info_debut_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("info_jersey_number", TableInfo.Column("info_jersey_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("info_length", TableInfo.Column("info_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("info_position", TableInfo.Column("info_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("stats_goals", TableInfo.Column("stats_goals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOranjePlayers.put("stats_international_matches", TableInfo.Column("stats_international_matches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOranjePlayers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOranjePlayers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOranjePlayers: TableInfo = TableInfo("oranje_players", _columnsOranjePlayers, _foreignKeysOranjePlayers, _indicesOranjePlayers)
        val _existingOranjePlayers: TableInfo = read(connection, "oranje_players")
        if (!_infoOranjePlayers.equals(_existingOranjePlayers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |oranje_players(nl.dorvania.android.db.entities.OranjePlayer).
              | Expected:
              |""".trimMargin() + _infoOranjePlayers + """
              |
              | Found:
              |""".trimMargin() + _existingOranjePlayers)
        }
        // videos: twelve NOT NULL columns keyed by id, with no foreign keys or indexes.
        val _columnsVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("length_seconds", TableInfo.Column("length_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("length_label", TableInfo.Column("length_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("category_label", TableInfo.Column("category_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("category_name", TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideos: TableInfo = TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos)
        val _existingVideos: TableInfo = read(connection, "videos")
        if (!_infoVideos.equals(_existingVideos)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |videos(nl.dorvania.android.db.entities.Video).
              | Expected:
              |""".trimMargin() + _infoVideos + """
              |
              | Found:
              |""".trimMargin() + _existingVideos)
        }
        // Reached only after all ten tables have matched; the message is null because there is
        // nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers which tables have changed. Only the ten names passed
   * here can be observed, and a query or observer that names any other table cannot be tracked by
   * it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty: the schema declares no full-text tables, so no table needs mapping to a shadow
    // table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Left empty: the schema declares no views, so no view needs mapping to the tables beneath it.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The ten table names, matching those in createAllTables. A write to any one of them marks
    // that table as changed for the observers watching it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_comments", "content_category", "content_item_detail", "content_item_feed", "content_item_list", "toolkit_game", "toolkit_cards", "oranje_team", "oranje_players", "videos")
  }

  /**
   * Deletes every row from the ten tables while keeping their definitions, indexes and
   * room_master_table.
   */
  public override fun clearAllTables() {
    // Passing true tells performClear that the schema has foreign keys (toolkit_cards.game_id), so
    // it relaxes foreign key checks while clearing. That way the listed order, which empties
    // toolkit_game before toolkit_cards, does not hit a constraint error.
    super.performClear(true, "table_comments", "content_category", "content_item_detail", "content_item_feed", "content_item_list", "toolkit_game", "toolkit_cards", "oranje_team", "oranje_players", "videos")
  }

  /**
   * Room compares this map with the converter instances given to its builder. Each DAO
   * implementation reports the converter classes its queries need, keyed here by the DAO
   * interface.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO; adding a DAO without an entry here leaves its converter needs unreported.
    _typeConvertersMap.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ToolkitDao::class, ToolkitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OranjeDao::class, OranjeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoDao::class, VideoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so none of the automatic migrations below asks for a spec object, and
   * createAutoMigrations never consults its autoMigrationSpecs argument.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Room merges these steps with any migrations given to the builder and picks a path from the
   * file's version to 68 by matching each step's start and end version. Example: a file at 63
   * would pass through the steps named 63_64, 64_65, 65_66, 66_67 and 67_68, five in all.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_57_58_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_59_60_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_62_63_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_63_64_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_64_65_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_65_66_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_66_67_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_67_68_Impl())
    return _autoMigrations
  }

  /**
   * Returns the single NewsDao_Impl held by _newsDao, creating it on the first call.
   */
  public override fun newsDao(): NewsDao = _newsDao.value

  /**
   * Returns the single ToolkitDao_Impl held by _toolkitDao, creating it on the first call.
   */
  public override fun toolkitDao(): ToolkitDao = _toolkitDao.value

  /**
   * Returns the single OranjeDao_Impl held by _oranjeDao, creating it on the first call.
   */
  public override fun oranjeDao(): OranjeDao = _oranjeDao.value
}
