/*
 * Stores and reads the user's own match list in a Room database. Two upsert adapters write rows of
 * my_matches and my_match_calendar_event_id. Two queries map joined matches rows into
 * PartialMatchEntity objects, two more load single match_actions rows, and three statements delete
 * by id or by id list. Each query prepares one SQLiteStatement, binds arguments by position from
 * 1, looks up column indexes by name once, steps through the rows and closes the statement in a
 * finally block. Enums travel as their exact names through private when-mappers; dates and
 * JSON-like text columns go through converters.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.converters.ShootoutConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.MyMatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MyMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.ShootoutEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating
import org.threeten.bp.OffsetDateTime

/**
 * Implements MyMatchDao on the RoomDatabase passed in. Every field is set once in init and never
 * reassigned, so one instance serves any number of calls. The companion lists the converter
 * classes the database must register, because the lazy converter fields throw
 * IllegalStateException when getTypeConverter returns null for them.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantSpreadOperator")
public class MyMatchDao_Impl(
  __db: RoomDatabase,
) : MyMatchDao {
  /**
   * Source of connections for every method. Each call borrows a connection through
   * performBlocking, performSuspending or createFlow instead of holding one between calls.
   */
  private val __db: RoomDatabase

  /**
   * Built directly in init, unlike the other three converters. It handles the date column of
   * matches and action_at of match_actions, and it receives null whenever those columns are NULL.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter

  /**
   * Resolved from the database on the first read of an announcement column, not at construction. A
   * database without this converter registered therefore fails only when the first row is mapped,
   * with IllegalStateException.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter>

  /**
   * Same lazy lookup as the announcement converter. It is used four times per match row: for the
   * players and the team staff of both teams.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter>

  /**
   * Same lazy lookup. Only the two match_actions queries use it, to turn the shootouts text column
   * into a list.
   */
  private val __shootoutConverter: Lazy<ShootoutConverter>

  /**
   * Upserts my_matches rows. The insert half writes match_id and competition_type. When the insert
   * hits a uniqueness conflict, the update half rewrites the row whose match_id equals the
   * entity's, so competition_type is the only stored value that can change.
   */
  private val __upsertAdapterOfMyMatchEntity: EntityUpsertAdapter<MyMatchEntity>

  /**
   * Upserts my_match_calendar_event_id rows. The update half locates a row by both match_id and
   * competition_type, so a calendar event id is tied to the pair rather than to the match id
   * alone.
   */
  private val __upsertAdapterOfMyMatchCalendarEventIdEntity: EntityUpsertAdapter<MyMatchCalendarEventIdEntity>
  /**
   * The lazy blocks capture the constructor's __db parameter and run only when a converter is
   * first needed. The adapter objects call the member __CompetitionType_enumToString, so they
   * depend on this instance.
   */
  init {
    this.__db = __db
    this.__offsetDateTimeConverter = OffsetDateTimeConverter()
    // lazy without a mode argument is synchronized, so concurrent first reads from several threads
    // still fetch the converter only once.
    this.__announcementConverter = lazy {
      // getTypeConverter yields null when the database was built without an AnnouncementConverter
      // instance. The elvis turns that null into IllegalStateException at the moment of first use.
      val _tmpConverter: AnnouncementConverter = __db.getTypeConverter(AnnouncementConverter::class)
          ?: throw IllegalStateException("Required value was null.")
      _tmpConverter
    }
    this.__matchPersonConverter = lazy {
      val _tmpConverter_1: MatchPersonConverter = __db.getTypeConverter(MatchPersonConverter::class)
          ?: throw IllegalStateException("Required value was null.")
      _tmpConverter_1
    }
    this.__shootoutConverter = lazy {
      val _tmpConverter_2: ShootoutConverter = __db.getTypeConverter(ShootoutConverter::class)
          ?: throw IllegalStateException("Required value was null.")
      _tmpConverter_2
    }
    // EntityUpsertAdapter pairs an insert adapter with an update adapter. For each entity, upsert
    // tries the insert first and falls back to the update when the insert fails on a unique or
    // primary key constraint.
    this.__upsertAdapterOfMyMatchEntity = EntityUpsertAdapter<MyMatchEntity>(object :
        EntityInsertAdapter<MyMatchEntity>() {
      // A plain INSERT with no conflict clause. A duplicate key therefore raises a constraint
      // error, and that error is what makes the upsert adapter switch to the update below.
      protected override fun createQuery(): String =
          "INSERT INTO `my_matches` (`match_id`,`competition_type`) VALUES (?,?)"

      // Positions follow the column list. Position 1 is match_id, and position 2 is
      // competition_type written as the enum's exact name, for example National.
      protected override fun bind(statement: SQLiteStatement, entity: MyMatchEntity) {
        statement.bindLong(1, entity.matchId)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
      }
    }, object : EntityDeleteOrUpdateAdapter<MyMatchEntity>() {
      // The WHERE binds the same match_id as the SET. The update therefore keeps the key and only
      // rewrites competition_type on the matching row.
      protected override fun createQuery(): String =
          "UPDATE `my_matches` SET `match_id` = ?,`competition_type` = ? WHERE `match_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MyMatchEntity) {
        statement.bindLong(1, entity.matchId)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
        statement.bindLong(3, entity.matchId)
      }
    })
    // Same insert-then-update scheme as the my_matches adapter, applied to the three-column
    // calendar table.
    this.__upsertAdapterOfMyMatchCalendarEventIdEntity =
        EntityUpsertAdapter<MyMatchCalendarEventIdEntity>(object :
        EntityInsertAdapter<MyMatchCalendarEventIdEntity>() {
      // Example: inserting matchId 12, calendarEventId 500 and National binds those three values
      // at positions 1 to 3, in column-list order.
      protected override fun createQuery(): String =
          "INSERT INTO `my_match_calendar_event_id` (`match_id`,`calendar_event_id`,`competition_type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MyMatchCalendarEventIdEntity) {
        statement.bindLong(1, entity.matchId)
        statement.bindLong(2, entity.calendarEventId)
        statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
      }
    }, object : EntityDeleteOrUpdateAdapter<MyMatchCalendarEventIdEntity>() {
      // Rows are matched on match_id plus competition_type. With a stored row (12, 500, National),
      // upserting (12, 777, National) after an insert conflict leaves that row holding
      // calendar_event_id 777.
      protected override fun createQuery(): String =
          "UPDATE `my_match_calendar_event_id` SET `match_id` = ?,`calendar_event_id` = ?,`competition_type` = ? WHERE `match_id` = ? AND `competition_type` = ?"

      // Positions 4 and 5 repeat match_id and competition_type for the WHERE. Both come from the
      // same entity, so the key columns are rewritten with their existing values.
      protected override fun bind(statement: SQLiteStatement, entity: MyMatchCalendarEventIdEntity) {
        statement.bindLong(1, entity.matchId)
        statement.bindLong(2, entity.calendarEventId)
        statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
        statement.bindLong(4, entity.matchId)
        statement.bindText(5, __CompetitionType_enumToString(entity.competitionType))
      }
    })
  }

  /**
   * Runs in a write transaction, with the read-only flag false and the transaction flag true. A
   * row that fails rolls back the whole list, and an empty list writes nothing.
   */
  public override suspend fun upsertMyMatches(list: List<MyMatchEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMyMatchEntity.upsert(_connection, list)
  }

  /**
   * Blocking counterpart of upsertMyMatches for the calendar table. It holds the calling thread
   * until the transaction ends, and the whole list commits or rolls back together.
   */
  public override fun upsertMatchCalendarEventIds(eventIds: List<MyMatchCalendarEventIdEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfMyMatchCalendarEventIdEntity.upsert(_connection, eventIds)
  }

  /**
   * Returns a cold Flow that reads nothing until collected. Each time Room reports a change to
   * matches or my_matches, it reruns the query and emits a fresh list.
   */
  public override fun getMatches(): Flow<List<PartialMatchEntity>> {
    // The inner join keeps only matches whose id appears in my_matches. Ascending order on date
    // puts rows with a NULL date first, because SQLite sorts NULL lowest.
    val _sql: String = "SELECT * FROM matches INNER JOIN my_matches ON matches.id = my_matches.match_id ORDER BY matches.date ASC"
    // The array names the tables whose changes trigger a rerun. The false flag runs each query
    // outside a transaction.
    return createFlow(__db, false, arrayOf("matches", "my_matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before stepping. A name missing from the result set
        // throws here, before any row is mapped. The indexes then stay valid for every row of this
        // statement, whatever the table's column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPouleOrCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "poule_or_competition_id")
        val _columnIndexOfOwnTeamId: Int = getColumnIndexOrThrow(_stmt, "own_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "pouleName")
        val _columnIndexOfParentPouleName: Int = getColumnIndexOrThrow(_stmt, "parentPouleName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfRoleName: Int = getColumnIndexOrThrow(_stmt, "role_name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfApprovedByHomeTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_home_team")
        val _columnIndexOfApprovedByAwayTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_away_team")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCompetitionName: Int = getColumnIndexOrThrow(_stmt, "competitionName")
        val _columnIndexOfCancellationMinute: Int = getColumnIndexOrThrow(_stmt,
            "cancellation_minute")
        val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        val _columnIndexOfUserActionRequired: Int = getColumnIndexOrThrow(_stmt,
            "user_action_required")
        val _columnIndexOfUserActionDescription: Int = getColumnIndexOrThrow(_stmt,
            "user_action_description")
        val _columnIndexOfAwayTeamId: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfAwayTeamName: Int = getColumnIndexOrThrow(_stmt, "away_team_name")
        val _columnIndexOfAwayTeamShortName: Int = getColumnIndexOrThrow(_stmt,
            "away_team_short_name")
        val _columnIndexOfAwayTeamLogo: Int = getColumnIndexOrThrow(_stmt, "away_team_logo")
        val _columnIndexOfAwayTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "away_team_players")
        val _columnIndexOfAwayTeamStaff: Int = getColumnIndexOrThrow(_stmt, "away_team_team_staff")
        val _columnIndexOfAwayTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "away_team_federationReferenceId")
        val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfHomeTeamName: Int = getColumnIndexOrThrow(_stmt, "home_team_name")
        val _columnIndexOfHomeTeamShortName: Int = getColumnIndexOrThrow(_stmt,
            "home_team_short_name")
        val _columnIndexOfHomeTeamLogo: Int = getColumnIndexOrThrow(_stmt, "home_team_logo")
        val _columnIndexOfHomeTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "home_team_players")
        val _columnIndexOfHomeTeamStaff: Int = getColumnIndexOrThrow(_stmt, "home_team_team_staff")
        val _columnIndexOfHomeTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "home_team_federationReferenceId")
        val _columnIndexOfScoreAway: Int = getColumnIndexOrThrow(_stmt, "score_away")
        val _columnIndexOfScoreHome: Int = getColumnIndexOrThrow(_stmt, "score_home")
        val _columnIndexOfShootoutsAway: Int = getColumnIndexOrThrow(_stmt, "shootouts_away")
        val _columnIndexOfShootoutsHome: Int = getColumnIndexOrThrow(_stmt, "shootouts_home")
        // Several location columns map to entity fields whose names also appear elsewhere, hence
        // the _1 suffixes. _columnIndexOfName is the facility name, _columnIndexOfName_1 the field
        // name, and _columnIndexOfAnnouncement_1 the location announcement.
        val _columnIndexOfAnnouncement_1: Int = getColumnIndexOrThrow(_stmt,
            "location_announcement")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_facility_name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt,
            "location_facility_address")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "location_field_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "location_field_type")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt,
            "weather_condition_code")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "weather_description")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "weather_icon_name")
        val _columnIndexOfIconVector: Int = getColumnIndexOrThrow(_stmt, "weather_icon_vector")
        val _columnIndexOfPrecipitationAmount: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_amount")
        val _columnIndexOfPrecipitationChance: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_chance")
        val _columnIndexOfPrecipitationType: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_type")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "weather_temperature")
        val _columnIndexOfTemperatureApparent: Int = getColumnIndexOrThrow(_stmt,
            "weather_temperatureApparent")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "weather_humidity")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "weather_rating")
        val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "weather_grade")
        // Filled in query order. An empty result set yields an empty list, never null.
        val _result: MutableList<PartialMatchEntity> = mutableListOf()
        // step returns true while a row is available. Each pass builds exactly one
        // PartialMatchEntity from the current row.
        while (_stmt.step()) {
          val _item: PartialMatchEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(_columnIndexOfPouleOrCompetitionId)
          // Nullable columns are checked with isNull first and become Kotlin null. Columns that
          // are non-null in the entity are read directly, without that check.
          val _tmpOwnTeamId: Long?
          if (_stmt.isNull(_columnIndexOfOwnTeamId)) {
            _tmpOwnTeamId = null
          } else {
            _tmpOwnTeamId = _stmt.getLong(_columnIndexOfOwnTeamId)
          }
          val _tmpDate: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          // The converter receives null for a NULL date column. Whatever it returns, including
          // null, goes into the entity unchanged.
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          val _tmpRole: MatchRole
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRole)
          // The role text must equal a MatchRole name exactly. Any other value, including
          // different capitalisation, throws IllegalArgumentException, which leaves this query
          // block and reaches the Flow's collector.
          _tmpRole = __MatchRole_stringToEnum(_tmp_2)
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __MatchStatus_stringToEnum(_tmp_3)
          val _tmpCompetitionType: CompetitionType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_4)
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_5: Int
          // Booleans are stored as integers. The Long is narrowed to Int and any non-zero value
          // counts as true, so 1 gives true and 0 gives false.
          _tmp_5 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_5 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_6 != 0
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfCompetitionName)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(_columnIndexOfCompetitionName)
          }
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(_columnIndexOfCancellationMinute)) {
            _tmpCancellationMinute = null
          } else {
            // cancellation_minute is the only nullable integer in the match row. A NULL value
            // stays null rather than becoming 0.
            _tmpCancellationMinute = _stmt.getLong(_columnIndexOfCancellationMinute).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          // A NULL announcement column passes null into jsonToAnnouncement. The converter alone
          // decides what a null input yields.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_7)
          val _tmpUserActionRequired: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfUserActionRequired).toInt()
          _tmpUserActionRequired = _tmp_8 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(_columnIndexOfUserActionDescription)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(_columnIndexOfUserActionDescription)
          }
          // The away_team_ columns are collected into one TeamEmbedEntity. The home team below
          // repeats the same steps with the home_team_ prefix, and away is always built first.
          val _tmpAwayTeam: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfAwayTeamId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfAwayTeamName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfAwayTeamShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfAwayTeamLogo)
          }
          // Players and team staff are non-null text columns. Each is decoded to a list by its own
          // converter call, which makes four calls per row.
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfAwayTeamPlayers)
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_9)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfAwayTeamStaff)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_10)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId =
                _stmt.getText(_columnIndexOfAwayTeamFederationReferenceId)
          }
          _tmpAwayTeam =
              TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHomeTeam: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfHomeTeamId)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfHomeTeamName)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfHomeTeamShortName)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamLogo)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfHomeTeamLogo)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfHomeTeamPlayers)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_11)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfHomeTeamStaff)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_12)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamFederationReferenceId)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 =
                _stmt.getText(_columnIndexOfHomeTeamFederationReferenceId)
          }
          _tmpHomeTeam =
              TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          // Score and shootouts both reuse ScoreEmbedEntity, and both are passed their values in
          // away-then-home order.
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway: Int
          _tmpAway = _stmt.getLong(_columnIndexOfScoreAway).toInt()
          val _tmpHome: Int
          _tmpHome = _stmt.getLong(_columnIndexOfScoreHome).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway,_tmpHome)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(_columnIndexOfShootoutsAway).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(_columnIndexOfShootoutsHome).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          // Location is null only when all five location columns are NULL. A single non-null value
          // among them, such as a facility name, builds a LocationEmbedEntity whose other parts
          // may still be null.
          val _tmpLocation: LocationEmbedEntity?
          val _tmp_13: Boolean
          // The nested checks stop at the first non-null column, so most rows with any location
          // data cost only one isNull call here.
          if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
            if (_stmt.isNull(_columnIndexOfName)) {
              if (_stmt.isNull(_columnIndexOfAddress)) {
                if (_stmt.isNull(_columnIndexOfName_1)) {
                  _tmp_13 = _stmt.isNull(_columnIndexOfType)
                } else {
                  _tmp_13 = false
                }
              } else {
                _tmp_13 = false
              }
            } else {
              _tmp_13 = false
            }
          } else {
            _tmp_13 = false
          }
          if (_tmp_13) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_14: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfAnnouncement_1)
            }
            // The location's own announcement column is decoded separately from the match
            // announcement above, using the same converter.
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_14)
            val _tmpFacility: FacilityEmbedEntity?
            val _tmp_15: Boolean
            // Facility is null only when both its name and its address are NULL. Example: name
            // NULL with address set gives FacilityEmbedEntity(null, address).
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmp_15 = _stmt.isNull(_columnIndexOfAddress)
            } else {
              _tmp_15 = false
            }
            if (_tmp_15) {
              _tmpFacility = null
            } else {
              val _tmpName_2: String?
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfName)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_columnIndexOfAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_2,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            val _tmp_16: Boolean
            // Field follows the same rule for location_field_name and location_field_type: it is
            // null only when both are NULL.
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmp_16 = _stmt.isNull(_columnIndexOfType)
            } else {
              _tmp_16 = false
            }
            if (_tmp_16) {
              _tmpField = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_1)
              }
              val _tmpType: String?
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_3,_tmpType)
            }
            // Example: only location_field_type set yields a LocationEmbedEntity with a null
            // facility, FieldEmbedEntity(null, type), and whatever the converter returns for a
            // null announcement.
            _tmpLocation =
                LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          // Weather follows the location pattern over twelve columns. It is null only when every
          // one of them is NULL; otherwise all twelve are read.
          val _tmpWeather: WeatherEmbedEntity?
          val _tmp_17: Boolean
          // The chain runs in column order and stops at the first non-null value, which then sets
          // _tmp_17 to false.
          if (_stmt.isNull(_columnIndexOfConditionCode)) {
            if (_stmt.isNull(_columnIndexOfDescription)) {
              if (_stmt.isNull(_columnIndexOfIconName)) {
                if (_stmt.isNull(_columnIndexOfIconVector)) {
                  if (_stmt.isNull(_columnIndexOfPrecipitationAmount)) {
                    if (_stmt.isNull(_columnIndexOfPrecipitationChance)) {
                      if (_stmt.isNull(_columnIndexOfPrecipitationType)) {
                        if (_stmt.isNull(_columnIndexOfTemperature)) {
                          if (_stmt.isNull(_columnIndexOfTemperatureApparent)) {
                            if (_stmt.isNull(_columnIndexOfHumidity)) {
                              if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmp_17 = _stmt.isNull(_columnIndexOfGrade)
                              } else {
                                _tmp_17 = false
                              }
                            } else {
                              _tmp_17 = false
                            }
                          } else {
                            _tmp_17 = false
                          }
                        } else {
                          _tmp_17 = false
                        }
                      } else {
                        _tmp_17 = false
                      }
                    } else {
                      _tmp_17 = false
                    }
                  } else {
                    _tmp_17 = false
                  }
                } else {
                  _tmp_17 = false
                }
              } else {
                _tmp_17 = false
              }
            } else {
              _tmp_17 = false
            }
          } else {
            _tmp_17 = false
          }
          if (_tmp_17) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfPrecipitationAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfPrecipitationAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfPrecipitationChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfPrecipitationChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfPrecipitationType)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfPrecipitationType)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfTemperatureApparent)
            }
            // Humidity, rating and grade are read without an isNull check. Once any weather column
            // is set, these three are taken as present: humidity through getDouble, and grade
            // narrowed from Long to Int.
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfHumidity)
            val _tmpRating: WeatherRating
            val _tmp_18: String
            _tmp_18 = _stmt.getText(_columnIndexOfRating)
            // Rating text must be FANTASTIC, BAD, AVERAGE or EXTREMELY_BAD, in those capitals.
            // Anything else throws IllegalArgumentException.
            _tmpRating = __WeatherRating_stringToEnum(_tmp_18)
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // Arguments are positional, and this order, not the column lookup order above, must
          // match the PartialMatchEntity constructor. Both teams come right after own team id, and
          // score and shootouts sit between role name and status.
          _item =
              PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          _result.add(_item)
        }
        // The block's last expression is the list that createFlow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A blocking call. It returns each of the user's matches that has a date, paired with a calendar
   * event id, or with null when no calendar row is linked.
   */
  public override fun getPartialMatchesWithCalendarEventId(): Map<PartialMatchEntity, Long?> {
    // The inner query projects only matches.* plus calendar_event_id, so each column name occurs
    // once. The LEFT JOIN keeps matches without a calendar row and gives them a NULL id. A link
    // needs both match id and competition type to be equal, and matches with a NULL date are
    // dropped. trimMargin strips each leading bar.
    val _sql: String = """
        |SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade`, `calendar_event_id` FROM (
        |        SELECT matches.*, mmcei.calendar_event_id FROM matches 
        |        INNER JOIN my_matches ON matches.id = my_matches.match_id
        |        LEFT JOIN my_match_calendar_event_id mmcei ON matches.id = mmcei.match_id AND matches.competition_type = mmcei.competition_type
        |        WHERE matches.date IS NOT NULL
        |    )
        """.trimMargin()
    // performBlocking holds the calling thread until all rows are mapped. The true flag marks the
    // work read-only, and the false flag skips a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The lookups are the same as in getMatches, plus calendar_event_id at the end. A missing
        // name throws before the first step.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPouleOrCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "poule_or_competition_id")
        val _columnIndexOfOwnTeamId: Int = getColumnIndexOrThrow(_stmt, "own_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "pouleName")
        val _columnIndexOfParentPouleName: Int = getColumnIndexOrThrow(_stmt, "parentPouleName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfRoleName: Int = getColumnIndexOrThrow(_stmt, "role_name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfApprovedByHomeTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_home_team")
        val _columnIndexOfApprovedByAwayTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_away_team")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCompetitionName: Int = getColumnIndexOrThrow(_stmt, "competitionName")
        val _columnIndexOfCancellationMinute: Int = getColumnIndexOrThrow(_stmt,
            "cancellation_minute")
        val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        val _columnIndexOfUserActionRequired: Int = getColumnIndexOrThrow(_stmt,
            "user_action_required")
        val _columnIndexOfUserActionDescription: Int = getColumnIndexOrThrow(_stmt,
            "user_action_description")
        val _columnIndexOfAwayTeamId: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfAwayTeamName: Int = getColumnIndexOrThrow(_stmt, "away_team_name")
        val _columnIndexOfAwayTeamShortName: Int = getColumnIndexOrThrow(_stmt,
            "away_team_short_name")
        val _columnIndexOfAwayTeamLogo: Int = getColumnIndexOrThrow(_stmt, "away_team_logo")
        val _columnIndexOfAwayTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "away_team_players")
        val _columnIndexOfAwayTeamStaff: Int = getColumnIndexOrThrow(_stmt, "away_team_team_staff")
        val _columnIndexOfAwayTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "away_team_federationReferenceId")
        val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfHomeTeamName: Int = getColumnIndexOrThrow(_stmt, "home_team_name")
        val _columnIndexOfHomeTeamShortName: Int = getColumnIndexOrThrow(_stmt,
            "home_team_short_name")
        val _columnIndexOfHomeTeamLogo: Int = getColumnIndexOrThrow(_stmt, "home_team_logo")
        val _columnIndexOfHomeTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "home_team_players")
        val _columnIndexOfHomeTeamStaff: Int = getColumnIndexOrThrow(_stmt, "home_team_team_staff")
        val _columnIndexOfHomeTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "home_team_federationReferenceId")
        val _columnIndexOfScoreAway: Int = getColumnIndexOrThrow(_stmt, "score_away")
        val _columnIndexOfScoreHome: Int = getColumnIndexOrThrow(_stmt, "score_home")
        val _columnIndexOfShootoutsAway: Int = getColumnIndexOrThrow(_stmt, "shootouts_away")
        val _columnIndexOfShootoutsHome: Int = getColumnIndexOrThrow(_stmt, "shootouts_home")
        val _columnIndexOfAnnouncement_1: Int = getColumnIndexOrThrow(_stmt,
            "location_announcement")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_facility_name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt,
            "location_facility_address")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "location_field_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "location_field_type")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt,
            "weather_condition_code")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "weather_description")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "weather_icon_name")
        val _columnIndexOfIconVector: Int = getColumnIndexOrThrow(_stmt, "weather_icon_vector")
        val _columnIndexOfPrecipitationAmount: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_amount")
        val _columnIndexOfPrecipitationChance: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_chance")
        val _columnIndexOfPrecipitationType: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_type")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "weather_temperature")
        val _columnIndexOfTemperatureApparent: Int = getColumnIndexOrThrow(_stmt,
            "weather_temperatureApparent")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "weather_humidity")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "weather_rating")
        val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "weather_grade")
        val _columnIndexOfCalendarEventId: Int = getColumnIndexOrThrow(_stmt, "calendar_event_id")
        // mutableMapOf keeps insertion order, so iteration follows the order in which rows were
        // stepped. The query has no ORDER BY, so that order is whatever SQLite returns.
        val _result: MutableMap<PartialMatchEntity, Long?> = mutableMapOf()
        // Each row is mapped with the same steps as in getMatches. The result becomes a map key
        // instead of a list element.
        while (_stmt.step()) {
          val _key: PartialMatchEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(_columnIndexOfPouleOrCompetitionId)
          val _tmpOwnTeamId: Long?
          if (_stmt.isNull(_columnIndexOfOwnTeamId)) {
            _tmpOwnTeamId = null
          } else {
            _tmpOwnTeamId = _stmt.getLong(_columnIndexOfOwnTeamId)
          }
          val _tmpDate: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          // The WHERE clause excludes NULL dates, so the converter always receives text here.
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          val _tmpRole: MatchRole
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRole)
          _tmpRole = __MatchRole_stringToEnum(_tmp_2)
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __MatchStatus_stringToEnum(_tmp_3)
          val _tmpCompetitionType: CompetitionType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_4)
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_5 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_6 != 0
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfCompetitionName)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(_columnIndexOfCompetitionName)
          }
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(_columnIndexOfCancellationMinute)) {
            _tmpCancellationMinute = null
          } else {
            _tmpCancellationMinute = _stmt.getLong(_columnIndexOfCancellationMinute).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_7)
          val _tmpUserActionRequired: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfUserActionRequired).toInt()
          _tmpUserActionRequired = _tmp_8 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(_columnIndexOfUserActionDescription)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(_columnIndexOfUserActionDescription)
          }
          val _tmpAwayTeam: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfAwayTeamId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfAwayTeamName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfAwayTeamShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfAwayTeamLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfAwayTeamPlayers)
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_9)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfAwayTeamStaff)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_10)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId =
                _stmt.getText(_columnIndexOfAwayTeamFederationReferenceId)
          }
          _tmpAwayTeam =
              TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHomeTeam: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfHomeTeamId)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfHomeTeamName)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfHomeTeamShortName)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamLogo)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfHomeTeamLogo)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfHomeTeamPlayers)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_11)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfHomeTeamStaff)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_12)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamFederationReferenceId)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 =
                _stmt.getText(_columnIndexOfHomeTeamFederationReferenceId)
          }
          _tmpHomeTeam =
              TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway: Int
          _tmpAway = _stmt.getLong(_columnIndexOfScoreAway).toInt()
          val _tmpHome: Int
          _tmpHome = _stmt.getLong(_columnIndexOfScoreHome).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway,_tmpHome)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(_columnIndexOfShootoutsAway).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(_columnIndexOfShootoutsHome).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          val _tmpLocation: LocationEmbedEntity?
          val _tmp_13: Boolean
          if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
            if (_stmt.isNull(_columnIndexOfName)) {
              if (_stmt.isNull(_columnIndexOfAddress)) {
                if (_stmt.isNull(_columnIndexOfName_1)) {
                  _tmp_13 = _stmt.isNull(_columnIndexOfType)
                } else {
                  _tmp_13 = false
                }
              } else {
                _tmp_13 = false
              }
            } else {
              _tmp_13 = false
            }
          } else {
            _tmp_13 = false
          }
          if (_tmp_13) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_14: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfAnnouncement_1)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_14)
            val _tmpFacility: FacilityEmbedEntity?
            val _tmp_15: Boolean
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmp_15 = _stmt.isNull(_columnIndexOfAddress)
            } else {
              _tmp_15 = false
            }
            if (_tmp_15) {
              _tmpFacility = null
            } else {
              val _tmpName_2: String?
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfName)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_columnIndexOfAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_2,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            val _tmp_16: Boolean
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmp_16 = _stmt.isNull(_columnIndexOfType)
            } else {
              _tmp_16 = false
            }
            if (_tmp_16) {
              _tmpField = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_1)
              }
              val _tmpType: String?
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_3,_tmpType)
            }
            _tmpLocation =
                LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          val _tmpWeather: WeatherEmbedEntity?
          val _tmp_17: Boolean
          if (_stmt.isNull(_columnIndexOfConditionCode)) {
            if (_stmt.isNull(_columnIndexOfDescription)) {
              if (_stmt.isNull(_columnIndexOfIconName)) {
                if (_stmt.isNull(_columnIndexOfIconVector)) {
                  if (_stmt.isNull(_columnIndexOfPrecipitationAmount)) {
                    if (_stmt.isNull(_columnIndexOfPrecipitationChance)) {
                      if (_stmt.isNull(_columnIndexOfPrecipitationType)) {
                        if (_stmt.isNull(_columnIndexOfTemperature)) {
                          if (_stmt.isNull(_columnIndexOfTemperatureApparent)) {
                            if (_stmt.isNull(_columnIndexOfHumidity)) {
                              if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmp_17 = _stmt.isNull(_columnIndexOfGrade)
                              } else {
                                _tmp_17 = false
                              }
                            } else {
                              _tmp_17 = false
                            }
                          } else {
                            _tmp_17 = false
                          }
                        } else {
                          _tmp_17 = false
                        }
                      } else {
                        _tmp_17 = false
                      }
                    } else {
                      _tmp_17 = false
                    }
                  } else {
                    _tmp_17 = false
                  }
                } else {
                  _tmp_17 = false
                }
              } else {
                _tmp_17 = false
              }
            } else {
              _tmp_17 = false
            }
          } else {
            _tmp_17 = false
          }
          if (_tmp_17) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfPrecipitationAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfPrecipitationAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfPrecipitationChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfPrecipitationChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfPrecipitationType)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfPrecipitationType)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfTemperatureApparent)
            }
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfHumidity)
            val _tmpRating: WeatherRating
            val _tmp_18: String
            _tmp_18 = _stmt.getText(_columnIndexOfRating)
            _tmpRating = __WeatherRating_stringToEnum(_tmp_18)
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // Two rows that produce equal entities collapse into one map entry. The branches below
          // decide which calendar id that entry keeps.
          _key =
              PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          // a row without calendar event id always stores null; otherwise the first id for a match is kept
          if (_stmt.isNull(_columnIndexOfCalendarEventId)) {
            _result.put(_key, null)
            // Because of continue, a NULL row that follows an earlier non-null id for an equal key
            // replaces that id with null.
            continue
          }
          val _tmpValue: Long?
          _tmpValue = _stmt.getLong(_columnIndexOfCalendarEventId)
          // Example: rows giving ids 500 and then 777 for equal keys leave 500 in the map. The
          // containsKey check also keeps the 777 row from replacing a null stored earlier.
          if (!_result.containsKey(_key)) {
            _result.put(_key, _tmpValue)
          }
        }
        // The map is returned after all rows are read. No matching rows yields an empty map.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending, read-only and outside a transaction. It finds the latest goal of one side in one
   * match, or returns null when that side has none.
   */
  public override suspend fun getLastGoalActionForSide(matchId: Long, side: MatchSide): MatchActionEntity? {
    // Only the three goal action types count, matched as literal text. ORDER BY action_at DESC
    // with LIMIT 0,1 (offset 0, one row) keeps the row whose stored action_at value sorts highest.
    val _sql: String = "SELECT * from match_actions WHERE match_id = ? AND side = ? AND (action_type = 'Goal' OR action_type = 'GoalPenaltyCorner' OR action_type = 'GoalPenaltyStroke') ORDER BY action_at DESC LIMIT 0,1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Position 1 is the match id and position 2 the side as its exact enum name. Passing
        // MatchSide.Both binds Both, which matches only rows stored with side Both, not Home or
        // Away rows.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, matchId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __MatchSide_enumToString(side))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "action_type")
        val _columnIndexOfSide: Int = getColumnIndexOrThrow(_stmt, "side")
        val _columnIndexOfActionAt: Int = getColumnIndexOrThrow(_stmt, "action_at")
        val _columnIndexOfSecondsSinceStart: Int = getColumnIndexOrThrow(_stmt,
            "seconds_since_start")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfTeamStaffId: Int = getColumnIndexOrThrow(_stmt, "team_staff_id")
        val _columnIndexOfPersonName: Int = getColumnIndexOrThrow(_stmt, "person_name")
        val _columnIndexOfDurationInSeconds: Int = getColumnIndexOrThrow(_stmt,
            "duration_in_seconds")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfShootouts: Int = getColumnIndexOrThrow(_stmt, "shootouts")
        // The LIMIT allows at most one row, so step runs at most once. false means no goal
        // matched, and the result is null.
        val _result: MatchActionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpAction: MatchActionKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAction)
          // The action column has its own mapper. Shared names such as Goal or Shootout in the
          // action_type column go through a separate one.
          _tmpAction = __MatchActionKind_stringToEnum(_tmp)
          val _tmpActionType: MatchActionType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfActionType)
          _tmpActionType = __MatchActionType_stringToEnum(_tmp_1)
          val _tmpSide: MatchSide
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSide)
          _tmpSide = __MatchSide_stringToEnum(_tmp_2)
          val _tmpActionAt: OffsetDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfActionAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActionAt)
          }
          // action_at is nullable in the column but required in the entity. A NULL column, or text
          // the converter turns into null, throws IllegalStateException instead of yielding an
          // action.
          val _tmp_4: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_3)
          if (_tmp_4 == null) {
            throw IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpActionAt = _tmp_4
          }
          val _tmpSecondsSinceStart: Int
          _tmpSecondsSinceStart = _stmt.getLong(_columnIndexOfSecondsSinceStart).toInt()
          val _tmpPlayerId: Long?
          if (_stmt.isNull(_columnIndexOfPlayerId)) {
            _tmpPlayerId = null
          } else {
            _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId)
          }
          val _tmpTeamStaffId: Long?
          if (_stmt.isNull(_columnIndexOfTeamStaffId)) {
            _tmpTeamStaffId = null
          } else {
            _tmpTeamStaffId = _stmt.getLong(_columnIndexOfTeamStaffId)
          }
          val _tmpPersonName: String?
          if (_stmt.isNull(_columnIndexOfPersonName)) {
            _tmpPersonName = null
          } else {
            _tmpPersonName = _stmt.getText(_columnIndexOfPersonName)
          }
          val _tmpDurationInSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationInSeconds)) {
            _tmpDurationInSeconds = null
          } else {
            _tmpDurationInSeconds = _stmt.getLong(_columnIndexOfDurationInSeconds).toInt()
          }
          val _tmpCompetitionType: CompetitionType
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_5)
          val _tmpReason: String
          // reason is read as non-null text, with no isNull check.
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpShootouts: List<ShootoutEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfShootouts)
          // The first call here triggers the shootout converter's lazy lookup from the database.
          _tmpShootouts = __shootoutConverter().jsonToList(_tmp_6)
          _result =
              MatchActionEntity(_tmpId,_tmpMatchId,_tmpAction,_tmpActionType,_tmpSide,_tmpActionAt,_tmpSecondsSinceStart,_tmpPlayerId,_tmpTeamStaffId,_tmpPersonName,_tmpDurationInSeconds,_tmpCompetitionType,_tmpReason,_tmpShootouts)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads an action by its id column, using the same row mapping as getLastGoalActionForSide. An
   * unknown id returns null, and an action_at that maps to null throws the same
   * IllegalStateException.
   */
  public override suspend fun getMatchActionById(id: Long): MatchActionEntity? {
    val _sql: String = "SELECT * from match_actions WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "action_type")
        val _columnIndexOfSide: Int = getColumnIndexOrThrow(_stmt, "side")
        val _columnIndexOfActionAt: Int = getColumnIndexOrThrow(_stmt, "action_at")
        val _columnIndexOfSecondsSinceStart: Int = getColumnIndexOrThrow(_stmt,
            "seconds_since_start")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfTeamStaffId: Int = getColumnIndexOrThrow(_stmt, "team_staff_id")
        val _columnIndexOfPersonName: Int = getColumnIndexOrThrow(_stmt, "person_name")
        val _columnIndexOfDurationInSeconds: Int = getColumnIndexOrThrow(_stmt,
            "duration_in_seconds")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfShootouts: Int = getColumnIndexOrThrow(_stmt, "shootouts")
        // Only the first row is read, even if more than one matched.
        val _result: MatchActionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpAction: MatchActionKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAction)
          _tmpAction = __MatchActionKind_stringToEnum(_tmp)
          val _tmpActionType: MatchActionType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfActionType)
          _tmpActionType = __MatchActionType_stringToEnum(_tmp_1)
          val _tmpSide: MatchSide
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSide)
          _tmpSide = __MatchSide_stringToEnum(_tmp_2)
          val _tmpActionAt: OffsetDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfActionAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfActionAt)
          }
          val _tmp_4: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_3)
          if (_tmp_4 == null) {
            throw IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpActionAt = _tmp_4
          }
          val _tmpSecondsSinceStart: Int
          _tmpSecondsSinceStart = _stmt.getLong(_columnIndexOfSecondsSinceStart).toInt()
          val _tmpPlayerId: Long?
          if (_stmt.isNull(_columnIndexOfPlayerId)) {
            _tmpPlayerId = null
          } else {
            _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId)
          }
          val _tmpTeamStaffId: Long?
          if (_stmt.isNull(_columnIndexOfTeamStaffId)) {
            _tmpTeamStaffId = null
          } else {
            _tmpTeamStaffId = _stmt.getLong(_columnIndexOfTeamStaffId)
          }
          val _tmpPersonName: String?
          if (_stmt.isNull(_columnIndexOfPersonName)) {
            _tmpPersonName = null
          } else {
            _tmpPersonName = _stmt.getText(_columnIndexOfPersonName)
          }
          val _tmpDurationInSeconds: Int?
          if (_stmt.isNull(_columnIndexOfDurationInSeconds)) {
            _tmpDurationInSeconds = null
          } else {
            _tmpDurationInSeconds = _stmt.getLong(_columnIndexOfDurationInSeconds).toInt()
          }
          val _tmpCompetitionType: CompetitionType
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_5)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpShootouts: List<ShootoutEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfShootouts)
          _tmpShootouts = __shootoutConverter().jsonToList(_tmp_6)
          _result =
              MatchActionEntity(_tmpId,_tmpMatchId,_tmpAction,_tmpActionType,_tmpSide,_tmpActionAt,_tmpSecondsSinceStart,_tmpPlayerId,_tmpTeamStaffId,_tmpPersonName,_tmpDurationInSeconds,_tmpCompetitionType,_tmpReason,_tmpShootouts)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every my_matches row whose match_id is not in the list, in one write transaction. This
   * statement deletes from my_matches only.
   */
  public override suspend fun deleteNotIn(list: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM my_matches WHERE match_id NOT IN(")
    val _inputSize: Int = list.size
    // One ? is written per element, separated by commas. For [4, 7] the SQL becomes NOT IN(?,?),
    // and 4 and 7 are bound at positions 1 and 2. An empty list gives NOT IN(), which SQLite
    // treats as true for every row, so all rows are deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text depends on the list size, so it is built before the connection block and
    // prepared anew on each call.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in list) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step runs the DELETE. The Boolean it returns is discarded, and the method yields
        // Unit.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the match_actions row with this id in a write transaction. An id that matches nothing
   * deletes nothing and raises no error.
   */
  public override suspend fun deleteAction(id: Long) {
    val _sql: String = "DELETE FROM match_actions WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A blocking delete of calendar rows by calendar_event_id, in one transaction. Every row holding
   * a listed id goes, whatever its match or competition type. Example: [500, 777] builds IN (?,?)
   * and binds 500 then 777. An empty list gives IN (), which matches no row.
   */
  public override fun deleteMatchCalendarEventIds(eventIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM my_match_calendar_event_id WHERE calendar_event_id IN (")
    val _inputSize: Int = eventIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in eventIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An exhaustive when, so adding a CompetitionType constant fails compilation here until it has a
   * string. These strings are exactly what __CompetitionType_stringToEnum reads back.
   */
  private fun __CompetitionType_enumToString(_value: CompetitionType): String = when (_value) {
    CompetitionType.National -> "National"
    CompetitionType.International -> "International"
  }

  /**
   * Role text must equal a constant name exactly. Example: Coach maps to MatchRole.Coach, while
   * coach throws IllegalArgumentException that includes the value.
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
   * Eight status strings are accepted. A status stored under any other name makes the whole query
   * that reads it fail, not just that row.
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
   * Used by both the match queries and the action queries. Paired with
   * __CompetitionType_enumToString, so a value written by the upsert adapters reads back
   * unchanged.
   */
  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National
    "International" -> CompetitionType.International
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reading value runs the lazy lookup on the first call and returns the cached converter on every
   * later call.
   */
  private fun __announcementConverter(): AnnouncementConverter = __announcementConverter.value

  private fun __matchPersonConverter(): MatchPersonConverter = __matchPersonConverter.value

  /**
   * Weather ratings use upper-case names with underscores, unlike the other enums here.
   * EXTREMELY_BAD must keep its underscore.
   */
  private fun __WeatherRating_stringToEnum(_value: String): WeatherRating = when (_value) {
    "FANTASTIC" -> WeatherRating.FANTASTIC
    "BAD" -> WeatherRating.BAD
    "AVERAGE" -> WeatherRating.AVERAGE
    "EXTREMELY_BAD" -> WeatherRating.EXTREMELY_BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used only to bind the side parameter of getLastGoalActionForSide. Its strings are the same
   * names __MatchSide_stringToEnum accepts.
   */
  private fun __MatchSide_enumToString(_value: MatchSide): String = when (_value) {
    MatchSide.Both -> "Both"
    MatchSide.Home -> "Home"
    MatchSide.Away -> "Away"
  }

  /**
   * Six action kinds are accepted. An unknown kind throws, so one bad row makes an action query
   * fail rather than return null.
   */
  private fun __MatchActionKind_stringToEnum(_value: String): MatchActionKind = when (_value) {
    "Shootout" -> MatchActionKind.Shootout
    "Card" -> MatchActionKind.Card
    "Goal" -> MatchActionKind.Goal
    "Match" -> MatchActionKind.Match
    "Unknown" -> MatchActionKind.Unknown
    "TimePenalty" -> MatchActionKind.TimePenalty
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Nineteen action type names are accepted. Goal, GoalPenaltyCorner and GoalPenaltyStroke also
   * appear literally in the SQL of getLastGoalActionForSide, so a rename must change both places.
   */
  private fun __MatchActionType_stringToEnum(_value: String): MatchActionType = when (_value) {
    "CardRed" -> MatchActionType.CardRed
    "Resume" -> MatchActionType.Resume
    "Submit" -> MatchActionType.Submit
    "CardYellow" -> MatchActionType.CardYellow
    "GoalPenaltyCorner" -> MatchActionType.GoalPenaltyCorner
    "GoalChallenge" -> MatchActionType.GoalChallenge
    "EndPeriod" -> MatchActionType.EndPeriod
    "GoalPenaltyStroke" -> MatchActionType.GoalPenaltyStroke
    "StartPeriod" -> MatchActionType.StartPeriod
    "Shootout" -> MatchActionType.Shootout
    "EndShootout" -> MatchActionType.EndShootout
    "Canceled" -> MatchActionType.Canceled
    "End" -> MatchActionType.End
    "Goal" -> MatchActionType.Goal
    "ShootoutMiss" -> MatchActionType.ShootoutMiss
    "Pause" -> MatchActionType.Pause
    "Start" -> MatchActionType.Start
    "StartShootout" -> MatchActionType.StartShootout
    "CardGreen" -> MatchActionType.CardGreen
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reverse of __MatchSide_enumToString for the side column read from match_actions.
   */
  private fun __MatchSide_stringToEnum(_value: String): MatchSide = when (_value) {
    "Away" -> MatchSide.Away
    "Both" -> MatchSide.Both
    "Home" -> MatchSide.Home
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same cached lazy access as the other two converter accessors.
   */
  private fun __shootoutConverter(): ShootoutConverter = __shootoutConverter.value

  public companion object {
    /**
     * Names the three converter classes this DAO fetches through getTypeConverter.
     * OffsetDateTimeConverter is not listed because init constructs it directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(AnnouncementConverter::class,
          MatchPersonConverter::class, ShootoutConverter::class)
  }
}
