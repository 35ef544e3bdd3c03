/*
 * Builds, checks and upgrades the SQLite schema behind HockeyDatabase, and hands out one shared
 * DAO object per DAO type. createOpenDelegate returns the object the Room base class drives while
 * opening the file: createAllTables for a new database, the 32 chained auto-migrations for an
 * older version, onValidateSchema to compare every table with the shape the entities expect, and
 * onOpen to enable foreign keys and start change tracking. The same 23 table names appear in
 * createAllTables, dropAllTables, clearAllTables and createInvalidationTracker. Adding or renaming
 * a table therefore means changing all four lists, adding a validation block, raising the schema
 * version and adding a migration step. The DAO getters build each DAO on first use and return that
 * same instance afterwards.
 */
package nl.dorvania.android.core.database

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
import nl.dorvania.android.core.database.dao.ClubDao
import nl.dorvania.android.core.database.dao.ClubDao_Impl
import nl.dorvania.android.core.database.dao.CompetitionDao
import nl.dorvania.android.core.database.dao.CompetitionDao_Impl
import nl.dorvania.android.core.database.dao.EventDao
import nl.dorvania.android.core.database.dao.EventDao_Impl
import nl.dorvania.android.core.database.dao.FavoriteDao
import nl.dorvania.android.core.database.dao.FavoriteDao_Impl
import nl.dorvania.android.core.database.dao.FeedDao
import nl.dorvania.android.core.database.dao.FeedDao_Impl
import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.database.dao.LastRequestDao_Impl
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.MatchDao_Impl
import nl.dorvania.android.core.database.dao.MyMatchDao
import nl.dorvania.android.core.database.dao.MyMatchDao_Impl
import nl.dorvania.android.core.database.dao.PouleDao
import nl.dorvania.android.core.database.dao.PouleDao_Impl
import nl.dorvania.android.core.database.dao.RulesDao
import nl.dorvania.android.core.database.dao.RulesDao_Impl
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao_Impl
import nl.dorvania.android.core.database.dao.StandingDao
import nl.dorvania.android.core.database.dao.StandingDao_Impl
import nl.dorvania.android.core.database.dao.TeamDao
import nl.dorvania.android.core.database.dao.TeamDao_Impl
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao_Impl
import nl.dorvania.android.core.database.dao.UserDao
import nl.dorvania.android.core.database.dao.UserDao_Impl
import nl.dorvania.android.core.database.dao.VideoDao
import nl.dorvania.android.core.database.dao.VideoDao_Impl

/**
 * Concrete HockeyDatabase that the Room runtime instantiates. It owns the schema definition for
 * version 33, the migration chain that reaches it, and one lazily built implementation per DAO.
 * Each DAO receives this instance, so every query a DAO runs goes through this database's
 * connections and shows up in its invalidation tracker. Nothing here opens the file itself; the
 * base class calls createOpenDelegate, createInvalidationTracker and the converter and migration
 * lookups while the database is built and opened.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class HockeyDatabase_Impl : HockeyDatabase() {
  /**
   * Each DAO field is wrapped in Kotlin's default lazy, which initialises under a lock. The
   * implementation is therefore built only when its getter is first called, and concurrent first
   * calls still end up with one shared instance. Passing this ties the DAO to this database
   * object. A new DAO needs a field like this, a getter override at the bottom of the class, and
   * an entry in getRequiredTypeConverterClasses.
   */
  private val _clubDao: Lazy<ClubDao> = lazy {
    ClubDao_Impl(this)
  }

  private val _teamDao: Lazy<TeamDao> = lazy {
    TeamDao_Impl(this)
  }

  private val _pouleDao: Lazy<PouleDao> = lazy {
    PouleDao_Impl(this)
  }

  private val _teamPouleCrossRefDao: Lazy<TeamPouleCrossRefDao> = lazy {
    TeamPouleCrossRefDao_Impl(this)
  }

  /**
   * SportsIntelligenceVideoDao is built and handed out like the others. Which of the tables below
   * its queries touch is decided by SportsIntelligenceVideoDao_Impl, not by anything in this
   * class.
   */
  private val _sportsIntelligenceVideoDao: Lazy<SportsIntelligenceVideoDao> = lazy {
    SportsIntelligenceVideoDao_Impl(this)
  }

  private val _matchDao: Lazy<MatchDao> = lazy {
    MatchDao_Impl(this)
  }

  private val _competitionDao: Lazy<CompetitionDao> = lazy {
    CompetitionDao_Impl(this)
  }

  private val _standingDao: Lazy<StandingDao> = lazy {
    StandingDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _myMatchDao: Lazy<MyMatchDao> = lazy {
    MyMatchDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _rulesDao: Lazy<RulesDao> = lazy {
    RulesDao_Impl(this)
  }

  private val _feedDao: Lazy<FeedDao> = lazy {
    FeedDao_Impl(this)
  }

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _lastRequestDao: Lazy<LastRequestDao> = lazy {
    LastRequestDao_Impl(this)
  }

  private val _videoDao: Lazy<VideoDao> = lazy {
    VideoDao_Impl(this)
  }

  /**
   * Builds the delegate that the Room base class calls at each stage of opening the file: table
   * creation for a new database, hooks before and after migrations, schema validation, and the
   * per-open setup. The delegate is an anonymous object, so the table definitions, drop list and
   * expected TableInfo shapes all live inside this one method and must be kept in step with each
   * other.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 33, is the schema version; it must equal the target of the last
    // auto-migration (32 to 33) so an upgraded file ends on the same version a new file is created
    // at. The first string is the identity hash that createAllTables writes into
    // room_master_table, so the stored value and this argument must stay identical; the second
    // string is passed as the alternative hash the base class also accepts. Both are compared as
    // opaque strings.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(33, "9d1e41d90ae53d361dbfdd39d1fb42b9", "91e46e3a9e11725c88b92dd4cf1c15e7") {
      // Creates the full version-33 schema on a connection that has none yet. Every statement here
      // uses IF NOT EXISTS, so running it against a file that already holds some of these tables
      // or indexes does not fail; existing tables are left with whatever shape they already have,
      // which is why onValidateSchema checks them separately. Column order, types, NOT NULL flags,
      // defaults and primary-key order here must match the TableInfo built for the same table in
      // onValidateSchema, or a new file will fail its own validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        // clubs is keyed by the text federation_reference_id alone, so inserting a second club
        // with the same id conflicts with the first row. hockey_types is NOT NULL with the literal
        // '[]' as default, so an insert that leaves the column out stores that two-character text
        // instead of failing the constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `clubs` (`federation_reference_id` TEXT NOT NULL, `address` TEXT, `city` TEXT, `district` TEXT, `email` TEXT, `friendly_name` TEXT NOT NULL, `hockey_types` TEXT NOT NULL DEFAULT '[]', `logo` TEXT, `name` TEXT NOT NULL, `parking` TEXT, `payment_options` TEXT, `phone` TEXT, `tenue` TEXT, `type` TEXT NOT NULL, `website` TEXT, `zipcode` TEXT, `announcement` TEXT, PRIMARY KEY(`federation_reference_id`))")
        // teams uses the pair (id, hockey_type) as key, so one numeric team id can be stored once
        // per hockey_type: id 7 with two different hockey_type values gives two separate rows.
        // sort defaults to 0 when an insert omits it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `category_group_name` TEXT, `federation_reference_id` TEXT, `hockey_type` TEXT NOT NULL, `logo` TEXT, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `recent_poule_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `hockey_type`))")
        // Non-unique index on federation_reference_id, so lookups of teams by that text column can
        // use the index; several teams may share the same value, and NULL is allowed because the
        // column is nullable.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_teams_federation_reference_id` ON `teams` (`federation_reference_id`)")
        // poules carries its competition data flattened into competition_* columns in the same row
        // rather than referencing the competitions table; nothing in this schema ties
        // competition_id to a competitions row. The national-competition columns are nullable, so
        // a poule may have none.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poules` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `competition_type` TEXT NOT NULL, `competition_class_name` TEXT NOT NULL, `competition_id` INTEGER NOT NULL, `competition_name` TEXT NOT NULL, `competition_period_name` TEXT, `competition_district_name` TEXT, `competition_national_competition_id` INTEGER, `competition_national_competition_name` TEXT, PRIMARY KEY(`id`))")
        // Non-unique index on competition_type to support queries that filter poules by that
        // value; it is also declared in the poules validation block, and the two definitions must
        // stay identical.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_poules_competition_type` ON `poules` (`competition_type`)")
        // matches has the key (id, competition_type), so the same match id can be stored once per
        // competition type. The embedded home/away team, score, location, details, remarks,
        // permissions and weather groups are flattened into prefixed columns of this one row. The
        // details_* and permissions_* integer columns are nullable with default 0: an insert that
        // leaves them out stores 0, while an explicit NULL stays NULL. my_matches references this
        // table's full key, so changing the key would break that foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `matches` (`id` INTEGER NOT NULL, `poule_or_competition_id` INTEGER NOT NULL, `own_team_id` INTEGER, `date` TEXT, `pouleName` TEXT NOT NULL, `parentPouleName` TEXT, `role` TEXT NOT NULL, `role_name` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL, `competition_type` TEXT NOT NULL, `approved_by_home_team` INTEGER NOT NULL DEFAULT 0, `approved_by_away_team` INTEGER NOT NULL DEFAULT 0, `gender` TEXT, `competitionName` TEXT, `cancellation_minute` INTEGER, `announcement` TEXT, `officials` TEXT, `user_action_required` INTEGER NOT NULL DEFAULT 0, `user_action_description` TEXT, `away_team_id` INTEGER NOT NULL, `away_team_name` TEXT NOT NULL, `away_team_short_name` TEXT NOT NULL, `away_team_logo` TEXT, `away_team_players` TEXT NOT NULL, `away_team_team_staff` TEXT NOT NULL, `away_team_federationReferenceId` TEXT, `home_team_id` INTEGER NOT NULL, `home_team_name` TEXT NOT NULL, `home_team_short_name` TEXT NOT NULL, `home_team_logo` TEXT, `home_team_players` TEXT NOT NULL, `home_team_team_staff` TEXT NOT NULL, `home_team_federationReferenceId` TEXT, `score_away` INTEGER NOT NULL, `score_home` INTEGER NOT NULL, `shootouts_away` INTEGER NOT NULL, `shootouts_home` INTEGER NOT NULL, `location_announcement` TEXT, `location_facility_name` TEXT, `location_facility_address` TEXT, `location_field_name` TEXT, `location_field_type` TEXT, `details_cards` INTEGER DEFAULT 0, `details_shootouts` INTEGER DEFAULT 0, `details_num_shootouts` INTEGER DEFAULT 0, `details_periods` INTEGER DEFAULT 0, `details_period_length_in_seconds` INTEGER DEFAULT 0, `details_card_durations` TEXT, `remarks_official` TEXT, `remarks_info` TEXT, `remarks_facility_official` TEXT, `dwf_url` TEXT, `permissions_live_access` INTEGER DEFAULT 0, `permissions_live_register_goal` INTEGER DEFAULT 0, `permissions_live_register_card` INTEGER DEFAULT 0, `permissions_live_submit_score` INTEGER DEFAULT 0, `permissions_live_submit_cards` INTEGER DEFAULT 0, `permissions_live_update_goal_after_submission` INTEGER DEFAULT 0, `permissions_live_update_card_after_submission` INTEGER DEFAULT 0, `permissions_live_notification_cards` INTEGER DEFAULT 0, `permissions_live_add_goal_after_submission` INTEGER DEFAULT 0, `permissions_live_add_card_after_submission` INTEGER DEFAULT 0, `permissions_dwf_view_match` INTEGER DEFAULT 0, `weather_condition_code` TEXT, `weather_description` TEXT, `weather_icon_name` TEXT, `weather_icon_vector` TEXT, `weather_precipitation_amount` REAL, `weather_precipitation_chance` REAL, `weather_precipitation_type` TEXT, `weather_temperature` REAL, `weather_temperatureApparent` REAL, `weather_humidity` REAL, `weather_rating` TEXT, `weather_grade` INTEGER, PRIMARY KEY(`id`, `competition_type`))")
        // Index on poule_or_competition_id so reading all matches of one poule or competition does
        // not scan the whole table; the column holds either kind of id, as its name states, with
        // no type column of its own besides competition_type.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_matches_poule_or_competition_id` ON `matches` (`poule_or_competition_id`)")
        // standings rows are keyed by five columns in this order: poule_or_competition_id,
        // team_id, poule_name, competition_type, rank. The same team can therefore appear several
        // times within one poule_or_competition_id as long as poule_name, competition_type or rank
        // differs. change is NOT NULL with the text 'None' as default and rank_change defaults to
        // 0, so rows written without them still satisfy the constraints.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `standings` (`poule_or_competition_id` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `points_against` INTEGER NOT NULL, `goals_for` INTEGER NOT NULL, `losses` INTEGER NOT NULL, `penalties` INTEGER NOT NULL, `played` INTEGER NOT NULL, `points` INTEGER NOT NULL, `poule_name` TEXT NOT NULL, `poule_id` INTEGER NOT NULL DEFAULT 0, `rank` INTEGER NOT NULL, `rank_change` INTEGER NOT NULL DEFAULT 0, `rank_date_previous` TEXT, `rank_date_current` TEXT, `change` TEXT NOT NULL DEFAULT 'None', `wins` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, `team_id` INTEGER NOT NULL, `team_name` TEXT NOT NULL, `team_short_name` TEXT NOT NULL, `team_logo` TEXT, `team_players` TEXT NOT NULL, `team_team_staff` TEXT NOT NULL, `team_federationReferenceId` TEXT, PRIMARY KEY(`poule_or_competition_id`, `team_id`, `poule_name`, `competition_type`, `rank`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_standings_poule_or_competition_id` ON `standings` (`poule_or_competition_id`)")
        // team_poules links teams to poules, keyed by (team_id, poule_id, competition_type), so
        // one pairing can exist once per competition type. It declares no foreign keys, so rows
        // here are not removed when a team or poule row is deleted. Each of the three columns gets
        // its own index below, allowing lookups from either side.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `team_poules` (`team_id` INTEGER NOT NULL, `poule_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`team_id`, `poule_id`, `competition_type`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_team_poules_team_id` ON `team_poules` (`team_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_team_poules_poule_id` ON `team_poules` (`poule_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_team_poules_competition_type` ON `team_poules` (`competition_type`)")
        // match_videos is keyed by id alone and stores match_id, poule_id and both team ids as
        // plain integers with no foreign keys, so deleting a match leaves its videos in place.
        // Every column is NOT NULL, so each field must be supplied on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `match_videos` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `poule_id` INTEGER NOT NULL, `placeholder` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `video` TEXT NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // match_actions is keyed by (id, competition_type), like matches, so action ids only need
        // to be unique within one competition type. player_id, team_staff_id, person_name and
        // duration_in_seconds may be NULL; shootouts defaults to the text '[]' when omitted.
        // match_id has no foreign key, so actions outlive a deleted match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `match_actions` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `action` TEXT NOT NULL, `action_type` TEXT NOT NULL, `side` TEXT NOT NULL, `action_at` TEXT NOT NULL, `seconds_since_start` INTEGER NOT NULL, `player_id` INTEGER, `team_staff_id` INTEGER, `person_name` TEXT, `duration_in_seconds` INTEGER, `competition_type` TEXT NOT NULL, `reason` TEXT NOT NULL, `shootouts` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`, `competition_type`))")
        // Separate single-column indexes on match_id and competition_type; a query filtering on
        // both can use only one of them per lookup, as there is no combined index on this table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_match_actions_match_id` ON `match_actions` (`match_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_match_actions_competition_type` ON `match_actions` (`competition_type`)")
        // competitions is keyed by (id, competition_type), and competition_type defaults to
        // 'International' when an insert omits it, so such rows land under that key value.
        // short_name defaults to an empty string and sort to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `competitions` (`id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL DEFAULT 'International', `name` TEXT NOT NULL, `short_name` TEXT NOT NULL DEFAULT '', `next_match_date` TEXT, `gender` TEXT NOT NULL, `amount_live_games` INTEGER NOT NULL, `class_name` TEXT, `logo` TEXT, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `competition_type`))")
        // favorites has its own integer id as key; team_id, competition_id and club_id are all
        // nullable, so a row may point at any combination of them, club_id being text to match the
        // text key of clubs. None of them is a foreign key, so removing a team, competition or
        // club leaves the favorite row in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `team_id` INTEGER, `competition_id` INTEGER, `club_id` TEXT, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id` ON `favorites` (`team_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_competition_id` ON `favorites` (`competition_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_club_id` ON `favorites` (`club_id`)")
        // Composite index over (team_id, competition_id, club_id) in that order, beside the three
        // single-column ones; a lookup by team_id, or by team_id together with the later columns,
        // can use it because team_id leads.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_team_id_competition_id_club_id` ON `favorites` (`team_id`, `competition_id`, `club_id`)")
        // my_matches is keyed by match_id alone, so a match id can be stored here once, whatever
        // its competition_type. The foreign key points at the full key (id, competition_type) of
        // matches with ON DELETE CASCADE: while foreign keys are enabled (see onOpen), deleting a
        // matches row also deletes its my_matches row, and inserting a pair that has no matches
        // row fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_matches` (`match_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`), FOREIGN KEY(`match_id`, `competition_type`) REFERENCES `matches`(`id`, `competition_type`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_matches_match_id` ON `my_matches` (`match_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_matches_match_id_competition_type` ON `my_matches` (`match_id`, `competition_type`)")
        // users is keyed by id and every column is NOT NULL, so all five values must be present
        // when a user row is written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `bonds_no` TEXT NOT NULL, `display_name` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // upcoming_int_matches repeats the core and team columns of matches but is keyed by id
        // alone, so unlike matches one id cannot appear twice with different competition types. It
        // has no indexes and no foreign keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `upcoming_int_matches` (`id` INTEGER NOT NULL, `poule_or_competition_id` INTEGER NOT NULL, `own_team_id` INTEGER, `date` TEXT, `pouleName` TEXT NOT NULL, `role` TEXT NOT NULL, `status` TEXT NOT NULL, `gender` TEXT, `competitionName` TEXT, `competition_type` TEXT NOT NULL, `announcement` TEXT, `away_team_id` INTEGER NOT NULL, `away_team_name` TEXT NOT NULL, `away_team_short_name` TEXT NOT NULL, `away_team_logo` TEXT, `away_team_players` TEXT NOT NULL, `away_team_team_staff` TEXT NOT NULL, `away_team_federationReferenceId` TEXT, `home_team_id` INTEGER NOT NULL, `home_team_name` TEXT NOT NULL, `home_team_short_name` TEXT NOT NULL, `home_team_logo` TEXT, `home_team_players` TEXT NOT NULL, `home_team_team_staff` TEXT NOT NULL, `home_team_federationReferenceId` TEXT, `score_away` INTEGER NOT NULL, `score_home` INTEGER NOT NULL, `shootouts_away` INTEGER NOT NULL, `shootouts_home` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Maps a match, identified by (match_id, competition_type), to one calendar_event_id; the
        // key allows one calendar event per match per competition type, and saving again for the
        // same pair conflicts with the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `match_calendar_event_id` (`match_id` INTEGER NOT NULL, `calendar_event_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`, `competition_type`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_match_calendar_event_id_match_id_competition_type` ON `match_calendar_event_id` (`match_id`, `competition_type`)")
        // Same layout and key as match_calendar_event_id but a separate table, so entries for
        // my_matches and for other matches are stored and cleared independently of each other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_match_calendar_event_id` (`match_id` INTEGER NOT NULL, `calendar_event_id` INTEGER NOT NULL, `competition_type` TEXT NOT NULL, PRIMARY KEY(`match_id`, `competition_type`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_match_calendar_event_id_match_id_competition_type` ON `my_match_calendar_event_id` (`match_id`, `competition_type`)")
        // rules is keyed by (chapter_id, rule_id), so rule ids only need to be unique inside one
        // chapter; the rule body is kept as text in the html column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rules` (`chapter_id` INTEGER NOT NULL, `rule_id` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `rule_title` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`chapter_id`, `rule_id`))")
        // personal_feed keeps sections as one NOT NULL text column and flattens the header fields
        // into prefixed columns. The header_match_info_* columns are nullable, so a feed row may
        // have no match information while all four background image columns are still required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `personal_feed` (`id` INTEGER NOT NULL, `sections` TEXT NOT NULL, `header_title` TEXT NOT NULL, `header_background_image_dark_app_mobile` TEXT NOT NULL, `header_background_image_dark_app_tablet` TEXT NOT NULL, `header_background_image_light_app_mobile` TEXT NOT NULL, `header_background_image_light_app_tablet` TEXT NOT NULL, `header_match_info_match_id` INTEGER, `header_match_info_match_description` TEXT, `header_match_info_standing_description` TEXT, PRIMARY KEY(`id`))")
        // hockey_events is the parent of hockey_event_items. sort and use_dark_on_header default
        // to 0; the info_* and related_competitions columns are nullable, while show_children,
        // theme_color, event_content and header_image_url are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hockey_events` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `title_cta` TEXT, `background_image` TEXT, `event_logo` TEXT, `event_logo_dark` TEXT, `use_dark_on_header` INTEGER NOT NULL DEFAULT 0, `show_children` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `event_content` TEXT NOT NULL, `related_competitions` TEXT, `info_date_from` TEXT, `info_date_to` TEXT, `info_id` INTEGER, `info_location` TEXT, `header_image_attribution` TEXT, `header_image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each hockey_event_items row must reference an existing hockey_events id while foreign
        // keys are enabled, and ON DELETE CASCADE removes the items when their event row is
        // deleted. title is NOT NULL with the text '0' as default, and sort defaults to 0. item_id
        // is a nullable integer with no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hockey_event_items` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, `event_id` INTEGER NOT NULL, `item_id` INTEGER, `title` TEXT NOT NULL DEFAULT '0', `event_content` TEXT NOT NULL, `show_children` TEXT NOT NULL, `header_image_attribution` TEXT, `header_image_url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `hockey_events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on event_id, the child column of the cascade, so reading an event's items and the
        // cascade delete that searches for them can use an index instead of scanning the table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hockey_event_items_event_id` ON `hockey_event_items` (`event_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hockey_event_items_item_id` ON `hockey_event_items` (`item_id`)")
        // last_requests holds one timestamp per (request, entity_id) pair; writing the same pair
        // again conflicts with the existing row unless the writing query replaces it. timestamp is
        // a plain integer whose unit is set by the code that writes it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `last_requests` (`request` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`request`, `entity_id`))")
        // club_match_dates keeps one row per club federation_reference_id, with all of that club's
        // dates in the single text column match_dates.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `club_match_dates` (`federation_reference_id` TEXT NOT NULL, `match_dates` TEXT NOT NULL, PRIMARY KEY(`federation_reference_id`))")
        // club_matches is keyed by all three of its columns, so the same match id may be listed
        // for one club under several match_date values and the same match may be listed for
        // several clubs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `club_matches` (`federation_reference_id` TEXT NOT NULL, `match_id` INTEGER NOT NULL, `match_date` TEXT NOT NULL, PRIMARY KEY(`federation_reference_id`, `match_id`, `match_date`))")
        // hapi_videos is the only table whose id is declared INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite assigns ids on insert and does not reuse ids of deleted rows. The validation
        // block sees this id only as an INTEGER NOT NULL primary key at position 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hapi_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `status` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL)")
        // room_master_table holds the identity hash the base class reads back on later opens to
        // confirm the file matches this schema. It is not in the drop, clear or invalidation
        // lists, so it survives dropAllTables and clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row: running createAllTables again
        // overwrites the stored hash instead of adding a second row. The hash text must equal the
        // first string passed to the delegate's constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d1e41d90ae53d361dbfdd39d1fb42b9')")
      }

      // Drops the 23 schema tables, for the base class to call when it rebuilds the database from
      // scratch. Indexes go with their tables under SQLite's DROP TABLE, so none are dropped
      // separately. room_master_table is not dropped here. A table added to createAllTables but
      // left out of this list would survive a rebuild with its old shape.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `clubs`")
        connection.execSQL("DROP TABLE IF EXISTS `teams`")
        connection.execSQL("DROP TABLE IF EXISTS `poules`")
        connection.execSQL("DROP TABLE IF EXISTS `matches`")
        connection.execSQL("DROP TABLE IF EXISTS `standings`")
        connection.execSQL("DROP TABLE IF EXISTS `team_poules`")
        connection.execSQL("DROP TABLE IF EXISTS `match_videos`")
        connection.execSQL("DROP TABLE IF EXISTS `match_actions`")
        connection.execSQL("DROP TABLE IF EXISTS `competitions`")
        connection.execSQL("DROP TABLE IF EXISTS `favorites`")
        // my_matches is dropped after matches, the table its foreign key points to; every
        // statement uses IF EXISTS, so a table that is already missing does not stop the rest of
        // the list.
        connection.execSQL("DROP TABLE IF EXISTS `my_matches`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `upcoming_int_matches`")
        connection.execSQL("DROP TABLE IF EXISTS `match_calendar_event_id`")
        connection.execSQL("DROP TABLE IF EXISTS `my_match_calendar_event_id`")
        connection.execSQL("DROP TABLE IF EXISTS `rules`")
        connection.execSQL("DROP TABLE IF EXISTS `personal_feed`")
        connection.execSQL("DROP TABLE IF EXISTS `hockey_events`")
        connection.execSQL("DROP TABLE IF EXISTS `hockey_event_items`")
        connection.execSQL("DROP TABLE IF EXISTS `last_requests`")
        connection.execSQL("DROP TABLE IF EXISTS `club_match_dates`")
        connection.execSQL("DROP TABLE IF EXISTS `club_matches`")
        connection.execSQL("DROP TABLE IF EXISTS `hapi_videos`")
      }

      // Left empty: everything a new database needs is done by createAllTables, and this hook adds
      // nothing after it.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on each open of a connection, after creation or migration has finished. The order is
      // fixed: foreign keys are switched on first, then change tracking is attached to the same
      // connection.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Attaches the tracker built by createInvalidationTracker to this connection, so writes to
        // the 23 tracked tables can be detected and observers of queries on those tables can be
        // told to re-run.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step. dropFtsSyncTriggers removes the library's full-text-search
      // sync triggers; this schema declares no FTS tables and the shadow-table map in
      // createInvalidationTracker is empty, so with this schema there is nothing for it to find.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: no extra work is done after migrations finish beyond the validation the base
      // class asks for through onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in the open file against the shape the entities expect, one table at a
      // time in a fixed order. For each table it builds the expected TableInfo, reads the actual
      // one from the connection and compares them; the first mismatch returns a failed result and
      // the remaining tables are not checked. Only when all 23 tables match does it reach the
      // success result at the end. Each block must stay identical in substance to the CREATE
      // statements in createAllTables.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsClubs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes the name, SQL type, NOT NULL flag, position in the primary key (0
        // when the column is not part of it, 1 and up for key order), the default value as SQL
        // text, and a marker that the definition comes from an entity. Here
        // federation_reference_id is NOT NULL and the sole key column, so its position is 1.
        _columnsClubs.put("federation_reference_id", TableInfo.Column("federation_reference_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("district", TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("friendly_name", TableInfo.Column("friendly_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are written as the SQL literal text, quotes included: '[]' here matches DEFAULT
        // '[]' in the CREATE statement, whereas numeric defaults such as sort appear as "0" with
        // no quotes. A default changed in createAllTables must be changed here in the same form.
        _columnsClubs.put("hockey_types", TableInfo.Column("hockey_types", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("parking", TableInfo.Column("parking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("payment_options", TableInfo.Column("payment_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("tenue", TableInfo.Column("tenue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("zipcode", TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubs.put("announcement", TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // clubs declares no foreign keys and no indexes, so both sets stay empty; the comparison
        // still includes them, so an index added by hand to the file's clubs table would count as
        // a mismatch.
        val _foreignKeysClubs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClubs: MutableSet<TableInfo.Index> = mutableSetOf()
        // Bundles the expected columns, foreign keys and indexes under the table name into the
        // TableInfo that is compared with what the file holds.
        val _infoClubs: TableInfo = TableInfo("clubs", _columnsClubs, _foreignKeysClubs, _indicesClubs)
        // read queries the open connection for the clubs table's actual columns, foreign keys and
        // indexes and returns them as a TableInfo of the same kind, so the two can be compared
        // with equals.
        val _existingClubs: TableInfo = read(connection, "clubs")
        // On any difference the method returns at once with valid = false, so tables after clubs
        // are not inspected on this open.
        if (!_infoClubs.equals(_existingClubs)) {
          // The message names the table and its entity class, then prints the expected TableInfo
          // after "Expected:" and the actual one after "Found:". trimMargin strips each line's
          // leading spaces and the | margin character so the printed text starts flush; the
          // message is what the base class reports when the open is refused.
          return RoomOpenDelegate.ValidationResult(false, """
              |clubs(nl.dorvania.android.core.database.model.ClubEntity).
              | Expected:
              |""".trimMargin() + _infoClubs + """
              |
              | Found:
              |""".trimMargin() + _existingClubs)
        }
        // teams has a two-column key, so id gets position 1 and hockey_type position 2, matching
        // the order of PRIMARY KEY(`id`, `hockey_type`); swapping the positions here without
        // changing the CREATE statement would make a new file fail validation.
        val _columnsTeams: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTeams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("category_group_name", TableInfo.Column("category_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("federation_reference_id", TableInfo.Column("federation_reference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("hockey_type", TableInfo.Column("hockey_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("short_name", TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("recent_poule_id", TableInfo.Column("recent_poule_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeams.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTeams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTeams: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index entries take the index name, whether it is unique (false here), the column list
        // and one sort order per column; "ASC" for federation_reference_id matches the plain
        // CREATE INDEX in createAllTables, which sorts ascending by default.
        _indicesTeams.add(TableInfo.Index("index_teams_federation_reference_id", false, listOf("federation_reference_id"), listOf("ASC")))
        val _infoTeams: TableInfo = TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams)
        val _existingTeams: TableInfo = read(connection, "teams")
        if (!_infoTeams.equals(_existingTeams)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |teams(nl.dorvania.android.core.database.model.TeamEntity).
              | Expected:
              |""".trimMargin() + _infoTeams + """
              |
              | Found:
              |""".trimMargin() + _existingTeams)
        }
        // poules is checked with its single key column id at position 1 and the competition_type
        // index; the nullable competition_* columns are declared with NOT NULL false to match the
        // CREATE statement.
        val _columnsPoules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoules.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_class_name", TableInfo.Column("competition_class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_id", TableInfo.Column("competition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_name", TableInfo.Column("competition_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_period_name", TableInfo.Column("competition_period_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_district_name", TableInfo.Column("competition_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_national_competition_id", TableInfo.Column("competition_national_competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoules.put("competition_national_competition_name", TableInfo.Column("competition_national_competition_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPoules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoules: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPoules.add(TableInfo.Index("index_poules_competition_type", false, listOf("competition_type"), listOf("ASC")))
        val _infoPoules: TableInfo = TableInfo("poules", _columnsPoules, _foreignKeysPoules, _indicesPoules)
        val _existingPoules: TableInfo = read(connection, "poules")
        if (!_infoPoules.equals(_existingPoules)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |poules(nl.dorvania.android.core.database.model.PouleEntity).
              | Expected:
              |""".trimMargin() + _infoPoules + """
              |
              | Found:
              |""".trimMargin() + _existingPoules)
        }
        // matches is the widest table; every flattened column of the CREATE statement has an entry
        // here, and a column added to the entity must be added in both places, plus a migration
        // step that adds it to existing files.
        val _columnsMatches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatches.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("poule_or_competition_id", TableInfo.Column("poule_or_competition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("own_team_id", TableInfo.Column("own_team_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("pouleName", TableInfo.Column("pouleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("parentPouleName", TableInfo.Column("parentPouleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("role", TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("role_name", TableInfo.Column("role_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // competition_type has key position 2 while id has 1, giving the key (id,
        // competition_type), the same pair the my_matches foreign key references.
        _columnsMatches.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("approved_by_home_team", TableInfo.Column("approved_by_home_team", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("approved_by_away_team", TableInfo.Column("approved_by_away_team", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("competitionName", TableInfo.Column("competitionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("cancellation_minute", TableInfo.Column("cancellation_minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("announcement", TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("officials", TableInfo.Column("officials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("user_action_required", TableInfo.Column("user_action_required", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("user_action_description", TableInfo.Column("user_action_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_id", TableInfo.Column("away_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_short_name", TableInfo.Column("away_team_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_logo", TableInfo.Column("away_team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_players", TableInfo.Column("away_team_players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_team_staff", TableInfo.Column("away_team_team_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("away_team_federationReferenceId", TableInfo.Column("away_team_federationReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_id", TableInfo.Column("home_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_short_name", TableInfo.Column("home_team_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_logo", TableInfo.Column("home_team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_players", TableInfo.Column("home_team_players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_team_staff", TableInfo.Column("home_team_team_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("home_team_federationReferenceId", TableInfo.Column("home_team_federationReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("score_away", TableInfo.Column("score_away", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("score_home", TableInfo.Column("score_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("shootouts_away", TableInfo.Column("shootouts_away", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("shootouts_home", TableInfo.Column("shootouts_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("location_announcement", TableInfo.Column("location_announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("location_facility_name", TableInfo.Column("location_facility_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("location_facility_address", TableInfo.Column("location_facility_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("location_field_name", TableInfo.Column("location_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("location_field_type", TableInfo.Column("location_field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // details_cards is nullable (false) yet has the default "0", matching INTEGER DEFAULT 0
        // with no NOT NULL; the same pattern holds for the other details_* and permissions_*
        // integer columns below.
        _columnsMatches.put("details_cards", TableInfo.Column("details_cards", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("details_shootouts", TableInfo.Column("details_shootouts", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("details_num_shootouts", TableInfo.Column("details_num_shootouts", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("details_periods", TableInfo.Column("details_periods", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("details_period_length_in_seconds", TableInfo.Column("details_period_length_in_seconds", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("details_card_durations", TableInfo.Column("details_card_durations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("remarks_official", TableInfo.Column("remarks_official", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("remarks_info", TableInfo.Column("remarks_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("remarks_facility_official", TableInfo.Column("remarks_facility_official", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("dwf_url", TableInfo.Column("dwf_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_access", TableInfo.Column("permissions_live_access", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_register_goal", TableInfo.Column("permissions_live_register_goal", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_register_card", TableInfo.Column("permissions_live_register_card", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_submit_score", TableInfo.Column("permissions_live_submit_score", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_submit_cards", TableInfo.Column("permissions_live_submit_cards", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_update_goal_after_submission", TableInfo.Column("permissions_live_update_goal_after_submission", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_update_card_after_submission", TableInfo.Column("permissions_live_update_card_after_submission", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_notification_cards", TableInfo.Column("permissions_live_notification_cards", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_add_goal_after_submission", TableInfo.Column("permissions_live_add_goal_after_submission", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_live_add_card_after_submission", TableInfo.Column("permissions_live_add_card_after_submission", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("permissions_dwf_view_match", TableInfo.Column("permissions_dwf_view_match", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_condition_code", TableInfo.Column("weather_condition_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_description", TableInfo.Column("weather_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_icon_name", TableInfo.Column("weather_icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_icon_vector", TableInfo.Column("weather_icon_vector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_precipitation_amount", TableInfo.Column("weather_precipitation_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_precipitation_chance", TableInfo.Column("weather_precipitation_chance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_precipitation_type", TableInfo.Column("weather_precipitation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_temperature", TableInfo.Column("weather_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_temperatureApparent", TableInfo.Column("weather_temperatureApparent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_humidity", TableInfo.Column("weather_humidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_rating", TableInfo.Column("weather_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatches.put("weather_grade", TableInfo.Column("weather_grade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatches: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMatches.add(TableInfo.Index("index_matches_poule_or_competition_id", false, listOf("poule_or_competition_id"), listOf("ASC")))
        val _infoMatches: TableInfo = TableInfo("matches", _columnsMatches, _foreignKeysMatches, _indicesMatches)
        val _existingMatches: TableInfo = read(connection, "matches")
        if (!_infoMatches.equals(_existingMatches)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |matches(nl.dorvania.android.core.database.model.MatchEntity).
              | Expected:
              |""".trimMargin() + _infoMatches + """
              |
              | Found:
              |""".trimMargin() + _existingMatches)
        }
        // standings is checked with the five-column key that the following position numbers
        // describe and with its single index on poule_or_competition_id.
        val _columnsStandings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions follow the PRIMARY KEY clause, not the column order:
        // poule_or_competition_id is 1, team_id 2, poule_name 3, competition_type 4 and rank 5,
        // although poule_name and rank are declared before team_id and competition_type among the
        // columns.
        _columnsStandings.put("poule_or_competition_id", TableInfo.Column("poule_or_competition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("draws", TableInfo.Column("draws", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("points_against", TableInfo.Column("points_against", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("goals_for", TableInfo.Column("goals_for", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("losses", TableInfo.Column("losses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("penalties", TableInfo.Column("penalties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("played", TableInfo.Column("played", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("points", TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("poule_name", TableInfo.Column("poule_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("poule_id", TableInfo.Column("poule_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("rank", TableInfo.Column("rank", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("rank_change", TableInfo.Column("rank_change", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("rank_date_previous", TableInfo.Column("rank_date_previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("rank_date_current", TableInfo.Column("rank_date_current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // change is the only standings column whose default is quoted text, 'None'; rank_change
        // and poule_id carry the unquoted integer default "0".
        _columnsStandings.put("change", TableInfo.Column("change", "TEXT", true, 0, "'None'", TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("wins", TableInfo.Column("wins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_name", TableInfo.Column("team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_short_name", TableInfo.Column("team_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_logo", TableInfo.Column("team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_players", TableInfo.Column("team_players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_team_staff", TableInfo.Column("team_team_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandings.put("team_federationReferenceId", TableInfo.Column("team_federationReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStandings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStandings: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStandings.add(TableInfo.Index("index_standings_poule_or_competition_id", false, listOf("poule_or_competition_id"), listOf("ASC")))
        val _infoStandings: TableInfo = TableInfo("standings", _columnsStandings, _foreignKeysStandings, _indicesStandings)
        val _existingStandings: TableInfo = read(connection, "standings")
        if (!_infoStandings.equals(_existingStandings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |standings(nl.dorvania.android.core.database.model.StandingEntity).
              | Expected:
              |""".trimMargin() + _infoStandings + """
              |
              | Found:
              |""".trimMargin() + _existingStandings)
        }
        // team_poules is checked with all three columns in its key, in the order team_id,
        // poule_id, competition_type, and with the three single-column indexes declared in
        // createAllTables.
        val _columnsTeamPoules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTeamPoules.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeamPoules.put("poule_id", TableInfo.Column("poule_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeamPoules.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTeamPoules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTeamPoules: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTeamPoules.add(TableInfo.Index("index_team_poules_team_id", false, listOf("team_id"), listOf("ASC")))
        _indicesTeamPoules.add(TableInfo.Index("index_team_poules_poule_id", false, listOf("poule_id"), listOf("ASC")))
        _indicesTeamPoules.add(TableInfo.Index("index_team_poules_competition_type", false, listOf("competition_type"), listOf("ASC")))
        val _infoTeamPoules: TableInfo = TableInfo("team_poules", _columnsTeamPoules, _foreignKeysTeamPoules, _indicesTeamPoules)
        val _existingTeamPoules: TableInfo = read(connection, "team_poules")
        if (!_infoTeamPoules.equals(_existingTeamPoules)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |team_poules(nl.dorvania.android.core.database.model.TeamPouleCrossRef).
              | Expected:
              |""".trimMargin() + _infoTeamPoules + """
              |
              | Found:
              |""".trimMargin() + _existingTeamPoules)
        }
        // match_videos has only its id in the key and no indexes or foreign keys, so the two empty
        // sets below must stay empty for the comparison to pass.
        val _columnsMatchVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatchVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("poule_id", TableInfo.Column("poule_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("placeholder", TableInfo.Column("placeholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("video", TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("home_team_id", TableInfo.Column("home_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("away_team_id", TableInfo.Column("away_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchVideos.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMatchVideos: TableInfo = TableInfo("match_videos", _columnsMatchVideos, _foreignKeysMatchVideos, _indicesMatchVideos)
        val _existingMatchVideos: TableInfo = read(connection, "match_videos")
        if (!_infoMatchVideos.equals(_existingMatchVideos)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |match_videos(nl.dorvania.android.core.database.model.MatchVideoEntity).
              | Expected:
              |""".trimMargin() + _infoMatchVideos + """
              |
              | Found:
              |""".trimMargin() + _existingMatchVideos)
        }
        // match_actions is checked with key (id, competition_type) and its two single-column
        // indexes; shootouts carries the quoted default '[]'.
        val _columnsMatchActions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatchActions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("action", TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("action_type", TableInfo.Column("action_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("side", TableInfo.Column("side", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("action_at", TableInfo.Column("action_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("seconds_since_start", TableInfo.Column("seconds_since_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("player_id", TableInfo.Column("player_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("team_staff_id", TableInfo.Column("team_staff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("person_name", TableInfo.Column("person_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("duration_in_seconds", TableInfo.Column("duration_in_seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchActions.put("shootouts", TableInfo.Column("shootouts", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchActions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchActions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMatchActions.add(TableInfo.Index("index_match_actions_match_id", false, listOf("match_id"), listOf("ASC")))
        _indicesMatchActions.add(TableInfo.Index("index_match_actions_competition_type", false, listOf("competition_type"), listOf("ASC")))
        val _infoMatchActions: TableInfo = TableInfo("match_actions", _columnsMatchActions, _foreignKeysMatchActions, _indicesMatchActions)
        val _existingMatchActions: TableInfo = read(connection, "match_actions")
        if (!_infoMatchActions.equals(_existingMatchActions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |match_actions(nl.dorvania.android.core.database.model.MatchActionEntity).
              | Expected:
              |""".trimMargin() + _infoMatchActions + """
              |
              | Found:
              |""".trimMargin() + _existingMatchActions)
        }
        // competitions is checked with the key (id, competition_type); competition_type is both
        // the second key column and the one with the default 'International'.
        val _columnsCompetitions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompetitions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 2, "'International'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("short_name", TableInfo.Column("short_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("next_match_date", TableInfo.Column("next_match_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("amount_live_games", TableInfo.Column("amount_live_games", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("class_name", TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompetitions.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompetitions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompetitions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCompetitions: TableInfo = TableInfo("competitions", _columnsCompetitions, _foreignKeysCompetitions, _indicesCompetitions)
        val _existingCompetitions: TableInfo = read(connection, "competitions")
        if (!_infoCompetitions.equals(_existingCompetitions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |competitions(nl.dorvania.android.core.database.model.CompetitionEntity).
              | Expected:
              |""".trimMargin() + _infoCompetitions + """
              |
              | Found:
              |""".trimMargin() + _existingCompetitions)
        }
        // favorites is checked with its id key and the four non-unique indexes; the last index
        // lists three columns, each with its own "ASC" entry, in the same order as in the CREATE
        // INDEX statement.
        val _columnsFavorites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavorites.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("international", TableInfo.Column("international", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("is_live", TableInfo.Column("is_live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("team_id", TableInfo.Column("team_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("competition_id", TableInfo.Column("competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("club_id", TableInfo.Column("club_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavorites: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFavorites.add(TableInfo.Index("index_favorites_team_id", false, listOf("team_id"), listOf("ASC")))
        _indicesFavorites.add(TableInfo.Index("index_favorites_competition_id", false, listOf("competition_id"), listOf("ASC")))
        _indicesFavorites.add(TableInfo.Index("index_favorites_club_id", false, listOf("club_id"), listOf("ASC")))
        _indicesFavorites.add(TableInfo.Index("index_favorites_team_id_competition_id_club_id", false, listOf("team_id", "competition_id", "club_id"), listOf("ASC", "ASC", "ASC")))
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites)
        val _existingFavorites: TableInfo = read(connection, "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |favorites(nl.dorvania.android.core.database.model.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        // my_matches is the first table in this method with a non-empty foreign-key set;
        // competition_type has key position 0 because the key is match_id alone.
        val _columnsMyMatches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMyMatches.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyMatches.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyMatches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The foreign key is declared as referenced table, ON DELETE action, ON UPDATE action,
        // local columns and referenced columns: (match_id, competition_type) points to (id,
        // competition_type) of matches, with CASCADE on delete and NO ACTION on update, as in the
        // CREATE statement.
        _foreignKeysMyMatches.add(TableInfo.ForeignKey("matches", "CASCADE", "NO ACTION", listOf("match_id", "competition_type"), listOf("id", "competition_type")))
        val _indicesMyMatches: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both the single match_id index and the (match_id, competition_type) index are checked,
        // each with one "ASC" entry per listed column.
        _indicesMyMatches.add(TableInfo.Index("index_my_matches_match_id", false, listOf("match_id"), listOf("ASC")))
        _indicesMyMatches.add(TableInfo.Index("index_my_matches_match_id_competition_type", false, listOf("match_id", "competition_type"), listOf("ASC", "ASC")))
        val _infoMyMatches: TableInfo = TableInfo("my_matches", _columnsMyMatches, _foreignKeysMyMatches, _indicesMyMatches)
        val _existingMyMatches: TableInfo = read(connection, "my_matches")
        if (!_infoMyMatches.equals(_existingMyMatches)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |my_matches(nl.dorvania.android.core.database.model.MyMatchEntity).
              | Expected:
              |""".trimMargin() + _infoMyMatches + """
              |
              | Found:
              |""".trimMargin() + _existingMyMatches)
        }
        // users has an id key and four required text columns, with no indexes or foreign keys.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("bonds_no", TableInfo.Column("bonds_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("display_name", TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |users(nl.dorvania.android.core.database.model.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        // upcoming_int_matches is checked with id alone at key position 1; competition_type is a
        // required column here but not part of the key, unlike in matches.
        val _columnsUpcomingIntMatches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUpcomingIntMatches.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("poule_or_competition_id", TableInfo.Column("poule_or_competition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("own_team_id", TableInfo.Column("own_team_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("pouleName", TableInfo.Column("pouleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("role", TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("competitionName", TableInfo.Column("competitionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("announcement", TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_id", TableInfo.Column("away_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_name", TableInfo.Column("away_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_short_name", TableInfo.Column("away_team_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_logo", TableInfo.Column("away_team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_players", TableInfo.Column("away_team_players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_team_staff", TableInfo.Column("away_team_team_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("away_team_federationReferenceId", TableInfo.Column("away_team_federationReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_id", TableInfo.Column("home_team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_name", TableInfo.Column("home_team_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_short_name", TableInfo.Column("home_team_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_logo", TableInfo.Column("home_team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_players", TableInfo.Column("home_team_players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_team_staff", TableInfo.Column("home_team_team_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("home_team_federationReferenceId", TableInfo.Column("home_team_federationReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("score_away", TableInfo.Column("score_away", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("score_home", TableInfo.Column("score_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("shootouts_away", TableInfo.Column("shootouts_away", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpcomingIntMatches.put("shootouts_home", TableInfo.Column("shootouts_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUpcomingIntMatches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUpcomingIntMatches: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUpcomingIntMatches: TableInfo = TableInfo("upcoming_int_matches", _columnsUpcomingIntMatches, _foreignKeysUpcomingIntMatches, _indicesUpcomingIntMatches)
        val _existingUpcomingIntMatches: TableInfo = read(connection, "upcoming_int_matches")
        if (!_infoUpcomingIntMatches.equals(_existingUpcomingIntMatches)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |upcoming_int_matches(nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity).
              | Expected:
              |""".trimMargin() + _infoUpcomingIntMatches + """
              |
              | Found:
              |""".trimMargin() + _existingUpcomingIntMatches)
        }
        // match_calendar_event_id is checked with key (match_id, competition_type) and the
        // two-column index over the same columns in the same order.
        val _columnsMatchCalendarEventId: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatchCalendarEventId.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchCalendarEventId.put("calendar_event_id", TableInfo.Column("calendar_event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchCalendarEventId.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchCalendarEventId: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchCalendarEventId: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMatchCalendarEventId.add(TableInfo.Index("index_match_calendar_event_id_match_id_competition_type", false, listOf("match_id", "competition_type"), listOf("ASC", "ASC")))
        val _infoMatchCalendarEventId: TableInfo = TableInfo("match_calendar_event_id", _columnsMatchCalendarEventId, _foreignKeysMatchCalendarEventId, _indicesMatchCalendarEventId)
        val _existingMatchCalendarEventId: TableInfo = read(connection, "match_calendar_event_id")
        if (!_infoMatchCalendarEventId.equals(_existingMatchCalendarEventId)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |match_calendar_event_id(nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity).
              | Expected:
              |""".trimMargin() + _infoMatchCalendarEventId + """
              |
              | Found:
              |""".trimMargin() + _existingMatchCalendarEventId)
        }
        // my_match_calendar_event_id is checked the same way as match_calendar_event_id; the two
        // blocks differ only in table, index and entity names.
        val _columnsMyMatchCalendarEventId: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMyMatchCalendarEventId.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyMatchCalendarEventId.put("calendar_event_id", TableInfo.Column("calendar_event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyMatchCalendarEventId.put("competition_type", TableInfo.Column("competition_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyMatchCalendarEventId: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyMatchCalendarEventId: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMyMatchCalendarEventId.add(TableInfo.Index("index_my_match_calendar_event_id_match_id_competition_type", false, listOf("match_id", "competition_type"), listOf("ASC", "ASC")))
        val _infoMyMatchCalendarEventId: TableInfo = TableInfo("my_match_calendar_event_id", _columnsMyMatchCalendarEventId, _foreignKeysMyMatchCalendarEventId, _indicesMyMatchCalendarEventId)
        val _existingMyMatchCalendarEventId: TableInfo = read(connection, "my_match_calendar_event_id")
        if (!_infoMyMatchCalendarEventId.equals(_existingMyMatchCalendarEventId)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |my_match_calendar_event_id(nl.dorvania.android.core.database.model.MyMatchCalendarEventIdEntity).
              | Expected:
              |""".trimMargin() + _infoMyMatchCalendarEventId + """
              |
              | Found:
              |""".trimMargin() + _existingMyMatchCalendarEventId)
        }
        // rules is checked with the two-column key (chapter_id, rule_id) and no indexes.
        val _columnsRules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRules.put("chapter_id", TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRules.put("rule_id", TableInfo.Column("rule_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRules.put("chapter_title", TableInfo.Column("chapter_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRules.put("rule_title", TableInfo.Column("rule_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRules.put("html", TableInfo.Column("html", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRules.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRules: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRules: TableInfo = TableInfo("rules", _columnsRules, _foreignKeysRules, _indicesRules)
        val _existingRules: TableInfo = read(connection, "rules")
        if (!_infoRules.equals(_existingRules)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |rules(nl.dorvania.android.core.database.model.RuleEntity).
              | Expected:
              |""".trimMargin() + _infoRules + """
              |
              | Found:
              |""".trimMargin() + _existingRules)
        }
        // personal_feed is checked with its id key; the three header_match_info_* columns are the
        // only nullable ones.
        val _columnsPersonalFeed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalFeed.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("sections", TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_title", TableInfo.Column("header_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_background_image_dark_app_mobile", TableInfo.Column("header_background_image_dark_app_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_background_image_dark_app_tablet", TableInfo.Column("header_background_image_dark_app_tablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_background_image_light_app_mobile", TableInfo.Column("header_background_image_light_app_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_background_image_light_app_tablet", TableInfo.Column("header_background_image_light_app_tablet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_match_info_match_id", TableInfo.Column("header_match_info_match_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_match_info_match_description", TableInfo.Column("header_match_info_match_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalFeed.put("header_match_info_standing_description", TableInfo.Column("header_match_info_standing_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonalFeed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalFeed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalFeed: TableInfo = TableInfo("personal_feed", _columnsPersonalFeed, _foreignKeysPersonalFeed, _indicesPersonalFeed)
        val _existingPersonalFeed: TableInfo = read(connection, "personal_feed")
        if (!_infoPersonalFeed.equals(_existingPersonalFeed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |personal_feed(nl.dorvania.android.core.database.model.FeedEntity).
              | Expected:
              |""".trimMargin() + _infoPersonalFeed + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalFeed)
        }
        // hockey_events is checked with its id key, no foreign keys of its own and no indexes;
        // sort and use_dark_on_header carry the unquoted default "0".
        val _columnsHockeyEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHockeyEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("title_cta", TableInfo.Column("title_cta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("background_image", TableInfo.Column("background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("event_logo", TableInfo.Column("event_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("event_logo_dark", TableInfo.Column("event_logo_dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("use_dark_on_header", TableInfo.Column("use_dark_on_header", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("show_children", TableInfo.Column("show_children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("theme_color", TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("event_content", TableInfo.Column("event_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("related_competitions", TableInfo.Column("related_competitions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("info_date_from", TableInfo.Column("info_date_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("info_date_to", TableInfo.Column("info_date_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("info_id", TableInfo.Column("info_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("info_location", TableInfo.Column("info_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("header_image_attribution", TableInfo.Column("header_image_attribution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEvents.put("header_image_url", TableInfo.Column("header_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHockeyEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHockeyEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHockeyEvents: TableInfo = TableInfo("hockey_events", _columnsHockeyEvents, _foreignKeysHockeyEvents, _indicesHockeyEvents)
        val _existingHockeyEvents: TableInfo = read(connection, "hockey_events")
        if (!_infoHockeyEvents.equals(_existingHockeyEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |hockey_events(nl.dorvania.android.core.database.model.EventEntity).
              | Expected:
              |""".trimMargin() + _infoHockeyEvents + """
              |
              | Found:
              |""".trimMargin() + _existingHockeyEvents)
        }
        // hockey_event_items is checked with id as key and title carrying the quoted default '0',
        // distinct from the unquoted "0" of sort.
        val _columnsHockeyEventItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHockeyEventItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("event_id", TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("item_id", TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("title", TableInfo.Column("title", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("event_content", TableInfo.Column("event_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("show_children", TableInfo.Column("show_children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("header_image_attribution", TableInfo.Column("header_image_attribution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHockeyEventItems.put("header_image_url", TableInfo.Column("header_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHockeyEventItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // event_id references hockey_events(id) with CASCADE on delete and NO ACTION on update,
        // matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysHockeyEventItems.add(TableInfo.ForeignKey("hockey_events", "CASCADE", "NO ACTION", listOf("event_id"), listOf("id")))
        val _indicesHockeyEventItems: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesHockeyEventItems.add(TableInfo.Index("index_hockey_event_items_event_id", false, listOf("event_id"), listOf("ASC")))
        _indicesHockeyEventItems.add(TableInfo.Index("index_hockey_event_items_item_id", false, listOf("item_id"), listOf("ASC")))
        val _infoHockeyEventItems: TableInfo = TableInfo("hockey_event_items", _columnsHockeyEventItems, _foreignKeysHockeyEventItems, _indicesHockeyEventItems)
        val _existingHockeyEventItems: TableInfo = read(connection, "hockey_event_items")
        if (!_infoHockeyEventItems.equals(_existingHockeyEventItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |hockey_event_items(nl.dorvania.android.core.database.model.EventItemEntity).
              | Expected:
              |""".trimMargin() + _infoHockeyEventItems + """
              |
              | Found:
              |""".trimMargin() + _existingHockeyEventItems)
        }
        // last_requests is checked with the text column request at key position 1 and entity_id at
        // position 2.
        val _columnsLastRequests: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLastRequests.put("request", TableInfo.Column("request", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastRequests.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastRequests.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastRequests: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLastRequests: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLastRequests: TableInfo = TableInfo("last_requests", _columnsLastRequests, _foreignKeysLastRequests, _indicesLastRequests)
        val _existingLastRequests: TableInfo = read(connection, "last_requests")
        if (!_infoLastRequests.equals(_existingLastRequests)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |last_requests(nl.dorvania.android.core.database.model.LastRequestEntity).
              | Expected:
              |""".trimMargin() + _infoLastRequests + """
              |
              | Found:
              |""".trimMargin() + _existingLastRequests)
        }
        // club_match_dates is checked with federation_reference_id as its only key column.
        val _columnsClubMatchDates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsClubMatchDates.put("federation_reference_id", TableInfo.Column("federation_reference_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubMatchDates.put("match_dates", TableInfo.Column("match_dates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClubMatchDates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClubMatchDates: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoClubMatchDates: TableInfo = TableInfo("club_match_dates", _columnsClubMatchDates, _foreignKeysClubMatchDates, _indicesClubMatchDates)
        val _existingClubMatchDates: TableInfo = read(connection, "club_match_dates")
        if (!_infoClubMatchDates.equals(_existingClubMatchDates)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |club_match_dates(nl.dorvania.android.core.database.model.ClubMatchDates).
              | Expected:
              |""".trimMargin() + _infoClubMatchDates + """
              |
              | Found:
              |""".trimMargin() + _existingClubMatchDates)
        }
        // club_matches is checked with all three columns in the key, positions 1 to 3 in
        // declaration order.
        val _columnsClubMatches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsClubMatches.put("federation_reference_id", TableInfo.Column("federation_reference_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubMatches.put("match_id", TableInfo.Column("match_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClubMatches.put("match_date", TableInfo.Column("match_date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClubMatches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClubMatches: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoClubMatches: TableInfo = TableInfo("club_matches", _columnsClubMatches, _foreignKeysClubMatches, _indicesClubMatches)
        val _existingClubMatches: TableInfo = read(connection, "club_matches")
        if (!_infoClubMatches.equals(_existingClubMatches)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |club_matches(nl.dorvania.android.core.database.model.ClubMatch).
              | Expected:
              |""".trimMargin() + _infoClubMatches + """
              |
              | Found:
              |""".trimMargin() + _existingClubMatches)
        }
        // hapi_videos is checked with id at key position 1 and NOT NULL; the AUTOINCREMENT keyword
        // of the CREATE statement has no separate entry in the column definition.
        val _columnsHapiVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHapiVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHapiVideos.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHapiVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHapiVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHapiVideos: TableInfo = TableInfo("hapi_videos", _columnsHapiVideos, _foreignKeysHapiVideos, _indicesHapiVideos)
        val _existingHapiVideos: TableInfo = read(connection, "hapi_videos")
        if (!_infoHapiVideos.equals(_existingHapiVideos)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |hapi_videos(nl.dorvania.android.core.database.model.VideoEntity).
              | Expected:
              |""".trimMargin() + _infoHapiVideos + """
              |
              | Found:
              |""".trimMargin() + _existingHapiVideos)
        }
        // Reached only when all 23 tables matched; a valid result with no message lets the open
        // proceed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that records writes to the listed tables so observers of queries on them
   * can be told to re-run. Both maps are empty: there are no FTS shadow tables and no database
   * views in this schema.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The list names the same 23 tables as createAllTables; a table left out here could still be
    // written, but observers of queries on it would not be told about the changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "clubs", "teams", "poules", "matches", "standings", "team_poules", "match_videos", "match_actions", "competitions", "favorites", "my_matches", "users", "upcoming_int_matches", "match_calendar_event_id", "my_match_calendar_event_id", "rules", "personal_feed", "hockey_events", "hockey_event_items", "last_requests", "club_match_dates", "club_matches", "hapi_videos")
  }

  /**
   * Deletes all rows from the 23 tables while keeping the tables, their indexes and
   * room_master_table.
   */
  public override fun clearAllTables() {
    // The true argument tells the base class that the schema has foreign keys, as my_matches and
    // hockey_event_items do, so the cascading references have to be taken into account while the
    // rows are deleted.
    super.performClear(true, "clubs", "teams", "poules", "matches", "standings", "team_poules", "match_videos", "match_actions", "competitions", "favorites", "my_matches", "users", "upcoming_int_matches", "match_calendar_event_id", "my_match_calendar_event_id", "rules", "personal_feed", "hockey_events", "hockey_event_items", "last_requests", "club_match_dates", "club_matches", "hapi_videos")
  }

  /**
   * Maps each of the 16 DAO types to the converter classes its implementation reports needing, so
   * the base class can check that every required type converter was supplied when the database was
   * built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(ClubDao::class to ClubDao_Impl.getRequiredConverters(), TeamDao::class to TeamDao_Impl.getRequiredConverters(), PouleDao::class to PouleDao_Impl.getRequiredConverters(), TeamPouleCrossRefDao::class to TeamPouleCrossRefDao_Impl.getRequiredConverters(), SportsIntelligenceVideoDao::class to SportsIntelligenceVideoDao_Impl.getRequiredConverters(), MatchDao::class to MatchDao_Impl.getRequiredConverters(), CompetitionDao::class to CompetitionDao_Impl.getRequiredConverters(), StandingDao::class to StandingDao_Impl.getRequiredConverters(), FavoriteDao::class to FavoriteDao_Impl.getRequiredConverters(), MyMatchDao::class to MyMatchDao_Impl.getRequiredConverters(), UserDao::class to UserDao_Impl.getRequiredConverters(), RulesDao::class to RulesDao_Impl.getRequiredConverters(), FeedDao::class to FeedDao_Impl.getRequiredConverters(), EventDao::class to EventDao_Impl.getRequiredConverters(), LastRequestDao::class to LastRequestDao_Impl.getRequiredConverters(), VideoDao::class to VideoDao_Impl.getRequiredConverters())

  /**
   * No auto-migration here needs a spec class, so the set is empty and the spec map passed to
   * createAutoMigrations goes unused.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the 32 auto-migration steps from version 1 to 2 up to 32 to 33; the base class chains
   * them to move an older file to version 33. For example, a file at version 30 runs 30_31, 31_32
   * and 32_33 in that order. A gap in the chain would leave older files with no path to the
   * current version.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(HockeyDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_27_28_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_28_29_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_29_30_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_30_31_Impl())
    _autoMigrations.add(HockeyDatabase_AutoMigration_31_32_Impl())
    // The last step must end at 33, the version given to the delegate; a new schema version needs
    // the version raised there and a 33_34 step added after this one.
    _autoMigrations.add(HockeyDatabase_AutoMigration_32_33_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the lazily created instance: the first call builds the implementation and
   * every later call returns that same object.
   */
  public override fun clubDao(): ClubDao = _clubDao.value

  public override fun teamDao(): TeamDao = _teamDao.value

  public override fun pouleDao(): PouleDao = _pouleDao.value

  public override fun teamPouleCrossRefDao(): TeamPouleCrossRefDao = _teamPouleCrossRefDao.value

  public override fun sportsIntelligenceVideoDao(): SportsIntelligenceVideoDao = _sportsIntelligenceVideoDao.value

  public override fun matchDao(): MatchDao = _matchDao.value

  public override fun competitionDao(): CompetitionDao = _competitionDao.value

  public override fun standingDao(): StandingDao = _standingDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun myMatchDao(): MyMatchDao = _myMatchDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun rulesDao(): RulesDao = _rulesDao.value

  public override fun feedDao(): FeedDao = _feedDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun lastRequestDao(): LastRequestDao = _lastRequestDao.value

  /**
   * videoDao follows the same pattern; like every other DAO getter it needs a matching entry in
   * getRequiredTypeConverterClasses above.
   */
  public override fun videoDao(): VideoDao = _videoDao.value
}
