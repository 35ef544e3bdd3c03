/*
 * Stores a single personal feed row and reads it back together with the match its header points
 * to. Writes go through upsertFeed, which runs a paired insert and update statement inside a write
 * transaction. Reads go through getFeed, which returns a Flow that re-runs its query whenever the
 * personal_feed or matches table changes. Each run makes two passes over the same statement: the
 * first collects match ids and batch-loads those matches, and the second builds the feed from the
 * first row. The section, announcement and person converters are looked up lazily from the
 * database, while the date converter is created up front.
 */
package nl.dorvania.android.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.FeedSectionConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FeedBackgroundImageEntity
import nl.dorvania.android.core.database.model.FeedEntity
import nl.dorvania.android.core.database.model.FeedHeaderEntity
import nl.dorvania.android.core.database.model.FeedImageEntity
import nl.dorvania.android.core.database.model.FeedMatchInfoEntity
import nl.dorvania.android.core.database.model.FeedSectionEntity
import nl.dorvania.android.core.database.model.FeedWithMatch
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Implements FeedDao on one RoomDatabase. The SQL text, column order and bind positions here must
 * agree with the personal_feed and matches table layouts, because values are bound by position and
 * partly read by position.
 */
@Suppress("UnsafeCallOnNullableType")
public class FeedDao_Impl(
  __db: RoomDatabase,
) : FeedDao {
  /**
   * Database used for transactions, for re-running the flow when tables change, and for looking up
   * converters. Every query in this class gets its connection through it.
   */
  private val __db: RoomDatabase

  /**
   * Resolved on first use from the converters registered on the database. If FeedSectionConverter
   * was not supplied, checkNotNull throws IllegalStateException, so the companion lists it as
   * required.
   */
  private val __feedSectionConverter: Lazy<FeedSectionConverter>

  /**
   * Built directly instead of looked up, so the database does not need to register it, and
   * getRequiredConverters leaves it out.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter

  /**
   * Uses the same lazy lookup as the section converter. It decodes both the match announcement
   * column and the location announcement column.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter>

  /**
   * Uses the same lazy lookup. It turns the players and team staff text of both teams into
   * MatchPersonEntity lists, which is four calls per match row.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter>

  /**
   * Pairs an insert statement with an update statement for the same entity. Upsert tries the
   * insert first and runs the update when the insert fails on a primary key or unique conflict. As
   * a result, two upsertFeed calls with the same id leave a single row.
   */
  private val __upsertAdapterOfFeedEntity: EntityUpsertAdapter<FeedEntity>

  init {
    this.__db = __db
    this.__feedSectionConverter = lazy {
      checkNotNull(__db.getTypeConverter(FeedSectionConverter::class))
    }
    this.__offsetDateTimeConverter = OffsetDateTimeConverter()
    this.__announcementConverter = lazy {
      checkNotNull(__db.getTypeConverter(AnnouncementConverter::class))
    }
    this.__matchPersonConverter = lazy {
      checkNotNull(__db.getTypeConverter(MatchPersonConverter::class))
    }
    this.__upsertAdapterOfFeedEntity = EntityUpsertAdapter<FeedEntity>(
      object : EntityInsertAdapter<FeedEntity>() {
        // Has ten placeholders in column order, because the embedded header is flattened into
        // header_* columns. The bind method below must fill positions 1 to 10 in exactly this
        // order.
        protected override fun createQuery(): String = "INSERT INTO `personal_feed` (`id`,`sections`,`header_title`,`header_background_image_dark_app_mobile`,`header_background_image_dark_app_tablet`,`header_background_image_light_app_mobile`,`header_background_image_light_app_tablet`,`header_match_info_match_id`,`header_match_info_match_description`,`header_match_info_standing_description`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: FeedEntity) {
          statement.bindLong(1, entity.id)
          // Sections are stored as one text column produced by the converter. Reading them back
          // relies on jsonToList accepting what listToJson wrote.
          statement.bindText(2, __feedSectionConverter.value.listToJson(entity.sections))
          // The header, its background image and both image variants are non-null, so their text
          // columns are bound without null checks. Only the match info fields below may be absent.
          val _tmp: FeedHeaderEntity = entity.header
          statement.bindText(3, _tmp.title)
          val _tmp_1: FeedBackgroundImageEntity = _tmp.backgroundImage
          val _tmp_2: FeedImageEntity = _tmp_1.dark
          statement.bindText(4, _tmp_2.appMobile)
          statement.bindText(5, _tmp_2.appTablet)
          val _tmp_3: FeedImageEntity = _tmp_1.light
          statement.bindText(6, _tmp_3.appMobile)
          statement.bindText(7, _tmp_3.appTablet)
          val _tmp_4: FeedMatchInfoEntity = _tmp.matchInfo
          val _tmpMatchId: Long? = _tmp_4.matchId
          // A missing match id is bound as SQL NULL. getFeed treats that as having no linked match
          // and skips the relation lookup for it.
          if (_tmpMatchId == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmpMatchId)
          }
          val _tmpMatchDescription: String? = _tmp_4.matchDescription
          if (_tmpMatchDescription == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpMatchDescription)
          }
          val _tmpStandingDescription: String? = _tmp_4.standingDescription
          if (_tmpStandingDescription == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpStandingDescription)
          }
        }
      },
      object : EntityDeleteOrUpdateAdapter<FeedEntity>() {
        // Sets every column, including id, and finds the row by the id bound at position 11. Both
        // ids come from the same entity, so the stored id keeps its value.
        protected override fun createQuery(): String = "UPDATE `personal_feed` SET `id` = ?,`sections` = ?,`header_title` = ?,`header_background_image_dark_app_mobile` = ?,`header_background_image_dark_app_tablet` = ?,`header_background_image_light_app_mobile` = ?,`header_background_image_light_app_tablet` = ?,`header_match_info_match_id` = ?,`header_match_info_match_description` = ?,`header_match_info_standing_description` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: FeedEntity) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, __feedSectionConverter.value.listToJson(entity.sections))
          val _tmp: FeedHeaderEntity = entity.header
          statement.bindText(3, _tmp.title)
          val _tmp_1: FeedBackgroundImageEntity = _tmp.backgroundImage
          val _tmp_2: FeedImageEntity = _tmp_1.dark
          statement.bindText(4, _tmp_2.appMobile)
          statement.bindText(5, _tmp_2.appTablet)
          val _tmp_3: FeedImageEntity = _tmp_1.light
          statement.bindText(6, _tmp_3.appMobile)
          statement.bindText(7, _tmp_3.appTablet)
          val _tmp_4: FeedMatchInfoEntity = _tmp.matchInfo
          val _tmpMatchId: Long? = _tmp_4.matchId
          if (_tmpMatchId == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmpMatchId)
          }
          val _tmpMatchDescription: String? = _tmp_4.matchDescription
          if (_tmpMatchDescription == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpMatchDescription)
          }
          val _tmpStandingDescription: String? = _tmp_4.standingDescription
          if (_tmpStandingDescription == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpStandingDescription)
          }
          // Fills the WHERE placeholder. Positions 1 to 10 mirror the insert binding exactly, so a
          // change to one bind method has to be repeated in the other.
          statement.bindLong(11, entity.id)
        }
      }
    )
  }

  /**
   * Opens a writable connection (the read-only flag is false) inside a transaction and hands it to
   * the upsert adapter. The suspend call returns once that transaction has run.
   */
  public override suspend fun upsertFeed(entity: FeedEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfFeedEntity.upsert(_connection, entity)
  }

  public override fun getFeed(): Flow<FeedWithMatch?> {
    // LIMIT 0,1 skips no rows and returns at most one, so the table is read as holding a single
    // feed. There is no ORDER BY, so if several rows exist, SQLite decides which one comes first.
    val _sql: String = "SELECT * FROM personal_feed LIMIT 0,1"
    // The block runs in a read transaction (the true argument). It re-runs whenever personal_feed
    // or matches is written, so the flow also emits when only the linked match changes.
    return createFlow(__db, true, arrayOf("matches", "personal_feed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column is looked up by name and the lookup throws if it is absent, so a renamed
        // column fails the query instead of returning wrong values.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "sections")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "header_title")
        val _columnIndexOfDarkAppMobile: Int = getColumnIndexOrThrow(_stmt,
            "header_background_image_dark_app_mobile")
        val _columnIndexOfDarkAppTablet: Int = getColumnIndexOrThrow(_stmt,
            "header_background_image_dark_app_tablet")
        val _columnIndexOfLightAppMobile: Int = getColumnIndexOrThrow(_stmt,
            "header_background_image_light_app_mobile")
        val _columnIndexOfLightAppTablet: Int = getColumnIndexOrThrow(_stmt,
            "header_background_image_light_app_tablet")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "header_match_info_match_id")
        val _columnIndexOfMatchDescription: Int = getColumnIndexOrThrow(_stmt,
            "header_match_info_match_description")
        val _columnIndexOfStandingDescription: Int = getColumnIndexOrThrow(_stmt,
            "header_match_info_standing_description")
        // Keys are the match ids found in the result, and each value starts as a null placeholder.
        // The fetch helper fills these values, so an id with no row in matches stays null.
        val _collectionMatch: LongSparseArray<PartialMatchEntity?> =
            LongSparseArray<PartialMatchEntity?>()
        // First pass: steps through every row only to gather non-null match ids. With LIMIT 1
        // there is at most one id; for example, a feed row with match id 42 puts 42 -> null.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfMatchId)
          }
          if (_tmpKey != null) {
            _collectionMatch.put(_tmpKey, null)
          }
        }
        // Rewinds the prepared statement so the second pass starts again at the first row. Without
        // the rewind, step() below would return false and the flow would emit null.
        _stmt.reset()
        // Loads all gathered matches with one IN query before any feed object is built, so the
        // second pass only needs a map lookup.
        __fetchRelationshipmatchesAsnlHockeyAndroidCoreDatabaseModelPartialMatchEntity(_connection,
            _collectionMatch)
        val _result: FeedWithMatch?
        if (_stmt.step()) {
          val _tmp: FeedEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSections: List<FeedSectionEntity>
          val _tmp_1: String
          // The sections text is read without a null check and decoded by the same converter that
          // encodes it when binding.
          _tmp_1 = _stmt.getText(_columnIndexOfSections)
          _tmpSections = __feedSectionConverter.value.jsonToList(_tmp_1)
          val _tmpHeader: FeedHeaderEntity
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpBackgroundImage: FeedBackgroundImageEntity
          val _tmpDark: FeedImageEntity
          val _tmpAppMobile: String
          _tmpAppMobile = _stmt.getText(_columnIndexOfDarkAppMobile)
          val _tmpAppTablet: String
          _tmpAppTablet = _stmt.getText(_columnIndexOfDarkAppTablet)
          _tmpDark = FeedImageEntity(_tmpAppMobile,_tmpAppTablet)
          val _tmpLight: FeedImageEntity
          val _tmpAppMobile_1: String
          _tmpAppMobile_1 = _stmt.getText(_columnIndexOfLightAppMobile)
          val _tmpAppTablet_1: String
          _tmpAppTablet_1 = _stmt.getText(_columnIndexOfLightAppTablet)
          _tmpLight = FeedImageEntity(_tmpAppMobile_1,_tmpAppTablet_1)
          _tmpBackgroundImage = FeedBackgroundImageEntity(_tmpDark,_tmpLight)
          val _tmpMatchInfo: FeedMatchInfoEntity
          // The nullable match info fields use explicit isNull checks, so SQL NULL becomes Kotlin
          // null rather than 0 or empty text.
          val _tmpMatchId_1: Long?
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId_1 = null
          } else {
            _tmpMatchId_1 = _stmt.getLong(_columnIndexOfMatchId)
          }
          val _tmpMatchDescription: String?
          if (_stmt.isNull(_columnIndexOfMatchDescription)) {
            _tmpMatchDescription = null
          } else {
            _tmpMatchDescription = _stmt.getText(_columnIndexOfMatchDescription)
          }
          val _tmpStandingDescription: String?
          if (_stmt.isNull(_columnIndexOfStandingDescription)) {
            _tmpStandingDescription = null
          } else {
            _tmpStandingDescription = _stmt.getText(_columnIndexOfStandingDescription)
          }
          _tmpMatchInfo =
              FeedMatchInfoEntity(_tmpMatchId_1,_tmpMatchDescription,_tmpStandingDescription)
          _tmpHeader =
              FeedHeaderEntity(_tmpBackgroundImage,_tmpMatchInfo,_tmpTitle)
          _tmp = FeedEntity(_tmpId,_tmpHeader,_tmpSections)
          // The match id is read again to use as the lookup key. A null id skips the lookup, and
          // an id whose match row was not found also gives null, because the map still holds its
          // placeholder.
          val _tmpMatchId_2: Long?
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId_2 = null
          } else {
            _tmpMatchId_2 = _stmt.getLong(_columnIndexOfMatchId)
          }
          val _tmpMatch_1: PartialMatchEntity?
          if (_tmpMatchId_2 != null) {
            _tmpMatch_1 = _collectionMatch.get(_tmpMatchId_2)
          } else {
            _tmpMatch_1 = null
          }
          // Pairs the feed with its match. For example, if the fetch filled id 42, this gives
          // FeedWithMatch(feed, match 42); the flow emits this object, or null when the table has
          // no row.
          _result = FeedWithMatch(_tmp,_tmpMatch_1)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a converter throws or a column
        // lookup fails.
        _stmt.close()
      }
    }
  }

  private fun __feedSectionConverter(): FeedSectionConverter = __feedSectionConverter.value

  /**
   * Maps stored text back to MatchRole by exact, case-sensitive comparison, for example Referee ->
   * MatchRole.Referee. Any other text, such as referee, throws IllegalArgumentException and fails
   * the whole query.
   */
  private fun __MatchRole_stringToEnum(_value: String): MatchRole = when (_value) {
    "Player" -> MatchRole.Player

    "Manager" -> MatchRole.Manager

    "Referee" -> MatchRole.Referee

    "Official" -> MatchRole.Official

    "None" -> MatchRole.None

    "Coach" -> MatchRole.Coach

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Applies the same exact-text mapping to MatchStatus, covering eight names. Unknown text throws
   * IllegalArgumentException while the match row is being built.
   */
  private fun __MatchStatus_stringToEnum(_value: String): MatchStatus = when (_value) {
    "Result" -> MatchStatus.Result

    "Discontinued" -> MatchStatus.Discontinued

    "Announced" -> MatchStatus.Announced

    "Canceled" -> MatchStatus.Canceled

    "Live" -> MatchStatus.Live

    "Final" -> MatchStatus.Final

    "Unknown" -> MatchStatus.Unknown

    "Scheduled" -> MatchStatus.Scheduled

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts only National and International. Anything else throws IllegalArgumentException and
   * aborts reading the match.
   */
  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National

    "International" -> CompetitionType.International

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Called for both the announcement and the location_announcement columns. Because of the lazy
   * lookup, the converter is resolved at most once per DAO instance.
   */
  private fun __announcementConverter(): AnnouncementConverter = __announcementConverter.value

  private fun __matchPersonConverter(): MatchPersonConverter = __matchPersonConverter.value

  /**
   * Weather ratings are matched in upper case, unlike the other enums here, for example AVERAGE ->
   * WeatherRating.AVERAGE. Any other text throws.
   */
  private fun __WeatherRating_stringToEnum(_value: String): WeatherRating = when (_value) {
    "FANTASTIC" -> WeatherRating.FANTASTIC

    "BAD" -> WeatherRating.BAD

    "AVERAGE" -> WeatherRating.AVERAGE

    "EXTREMELY_BAD" -> WeatherRating.EXTREMELY_BAD

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills the given map in place. For each key found in matches, the null placeholder is replaced
   * with a PartialMatchEntity; keys with no match row keep null.
   */
  private fun __fetchRelationshipmatchesAsnlHockeyAndroidCoreDatabaseModelPartialMatchEntity(_connection: SQLiteConnection, _map: LongSparseArray<PartialMatchEntity?>) {
    // Returns early when the feed has no match id, so no query is prepared with an empty IN list.
    if (_map.isEmpty()) {
      return
    }
    // With more than 999 keys, the map is split and each part is fetched by this same method,
    // keeping every IN list within 999 bound parameters. The results are merged back into _map.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipmatchesAsnlHockeyAndroidCoreDatabaseModelPartialMatchEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed explicitly so the positional reads below stay valid, from 0 for id
    // through 52 for weather_grade. Adding or reordering a column here means shifting those
    // indexes.
    _stringBuilder.append("SELECT `id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade` FROM `matches` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, separated by commas. With 3 keys, the query ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Bind positions start at 1 and follow keyAt order. Order has no effect on IN; what matters is
    // that every key gets exactly one slot.
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // The key column is found by name. If the result has no id column, the method returns with
      // every value left null, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows for ids that were not requested are skipped. Each matching row then replaces its
        // key's placeholder.
        if (_map.containsKey(_tmpKey)) {
          val _tmp: PartialMatchEntity
          val _tmpId: Long
          // From here on, columns are read by position, in the order of the SELECT list.
          _tmpId = _stmt.getLong(0)
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(1)
          val _tmpOwnTeamId: Long?
          if (_stmt.isNull(2)) {
            _tmpOwnTeamId = null
          } else {
            _tmpOwnTeamId = _stmt.getLong(2)
          }
          val _tmpDate: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(3)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(3)
          }
          // The date column may be null, and the nullable text is passed as-is; a null date stays
          // null.
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(4)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(5)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(5)
          }
          val _tmpRole: MatchRole
          val _tmp_2: String
          _tmp_2 = _stmt.getText(6)
          _tmpRole = __MatchRole_stringToEnum(_tmp_2)
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(7)
          val _tmpStatus: MatchStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(8)
          _tmpStatus = __MatchStatus_stringToEnum(_tmp_3)
          val _tmpGender: String?
          if (_stmt.isNull(9)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(9)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(10)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(10)
          }
          val _tmpCompetitionType: CompetitionType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(11)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_4)
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_5: Int
          // Booleans are stored as integers, and any nonzero value is true. For example, 1 -> true
          // and 0 -> false.
          _tmp_5 = _stmt.getLong(12).toInt()
          _tmpApprovedByHomeTeam = _tmp_5 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(13).toInt()
          _tmpApprovedByAwayTeam = _tmp_6 != 0
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(14)) {
            _tmpCancellationMinute = null
          } else {
            // This nullable integer column is read as a Long and narrowed to Int.
            _tmpCancellationMinute = _stmt.getLong(14).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_7: String?
          if (_stmt.isNull(15)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(15)
          }
          // Passes the possibly-null text straight to the converter, so jsonToAnnouncement decides
          // what an absent announcement becomes.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_7)
          val _tmpUserActionRequired: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(16).toInt()
          _tmpUserActionRequired = _tmp_8 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(17)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(17)
          }
          val _tmpAwayTeam: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(18)
          val _tmpName: String
          _tmpName = _stmt.getText(19)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(20)
          val _tmpLogo: String?
          if (_stmt.isNull(21)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(21)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(22)
          // Player and staff lists are read without null checks and decoded from text. The same
          // steps repeat for the home team at columns 25 to 31.
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_9)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_10: String
          _tmp_10 = _stmt.getText(23)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_10)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(24)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(24)
          }
          _tmpAwayTeam =
              TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHomeTeam: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(25)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(26)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(27)
          val _tmpLogo_1: String?
          if (_stmt.isNull(28)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(28)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(29)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_11)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(30)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_12)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(31)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(31)
          }
          _tmpHomeTeam =
              TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          // Score and shootouts are always constructed here, with no null check on columns 32 to
          // 35. This path therefore never produces a null ScoreEmbedEntity, even though the type
          // allows it.
          val _tmpScore: ScoreEmbedEntity?
          val _tmpAway: Int
          _tmpAway = _stmt.getLong(32).toInt()
          val _tmpHome: Int
          _tmpHome = _stmt.getLong(33).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway,_tmpHome)
          val _tmpShootouts: ScoreEmbedEntity?
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(34).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(35).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(38) && _stmt.isNull(39) &&
              _stmt.isNull(40)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_13: String?
            if (_stmt.isNull(36)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(36)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_13)
            val _tmpFacility: FacilityEmbedEntity?
            if (_stmt.isNull(37) && _stmt.isNull(38)) {
              _tmpFacility = null
            } else {
              val _tmpName_2: String?
              if (_stmt.isNull(37)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(37)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(38)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(38)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_2,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            if (_stmt.isNull(39) && _stmt.isNull(40)) {
              _tmpField = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(39)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(39)
              }
              val _tmpType: String?
              if (_stmt.isNull(40)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(40)
              }
              _tmpField = FieldEmbedEntity(_tmpName_3,_tmpType)
            }
            _tmpLocation =
                LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(41) && _stmt.isNull(42) && _stmt.isNull(43) && _stmt.isNull(44) &&
              _stmt.isNull(45) && _stmt.isNull(46) && _stmt.isNull(47) && _stmt.isNull(48) &&
              _stmt.isNull(49) && _stmt.isNull(50) && _stmt.isNull(51) && _stmt.isNull(52)) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(41)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(41)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(42)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(42)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(43)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(43)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(44)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(44)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(45)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(45)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(46)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(46)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(47)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(47)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(48)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(48)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(49)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(49)
            }
            // Humidity, rating and grade are read without null checks, unlike the weather fields
            // above.
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(50)
            val _tmpRating: WeatherRating
            val _tmp_14: String
            _tmp_14 = _stmt.getText(51)
            // The rating text goes through the upper-case enum mapping, so unrecognised text
            // throws here.
            _tmpRating = __WeatherRating_stringToEnum(_tmp_14)
            val _tmpGrade: Int
            val _tmp_15: Int
            _tmp_15 = _stmt.getLong(52).toInt()
            _tmpGrade = _tmp_15
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          _tmp =
              PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          // Replaces the placeholder for this key. If the result held two rows with the same id,
          // the later one would overwrite the earlier.
          _map.put(_tmpKey, _tmp)
        }
      }
    } finally {
      // Closes the statement on every exit: after the early return for an absent id column, after
      // an enum mapping throws, and after normal completion.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Lists the converters the database must provide for the lazy lookups in this class.
     * OffsetDateTimeConverter is not listed because this class creates it itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(FeedSectionConverter::class,
        AnnouncementConverter::class, MatchPersonConverter::class)
  }
}
