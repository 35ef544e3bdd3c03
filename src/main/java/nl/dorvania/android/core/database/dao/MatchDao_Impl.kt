/*
 * Maps match data between Kotlin entities and four SQLite tables (matches, match_actions,
 * upcoming_int_matches and match_calendar_event_id) for a Room database. Writes start in the
 * public upsert and delete methods and pass through statement adapters. Their bind methods flatten
 * each entity and its embedded objects into numbered placeholders, storing enums by name, booleans
 * as 0 or 1, and lists or nested records as converter text. Reads run SQL, walk the rows and
 * rebuild the nested objects, leaving an embedded group null when none of its columns hold a
 * value. Flow queries re-run when their table changes, while suspend methods run once, all sharing
 * converters fetched lazily from the database.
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
import nl.dorvania.android.core.database.converters.MatchCardDurationConverter
import nl.dorvania.android.core.database.converters.MatchOfficialConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.converters.ShootoutConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MatchCardDurationEntity
import nl.dorvania.android.core.database.model.MatchDetailsEmbedEntity
import nl.dorvania.android.core.database.model.MatchDwfEmbedEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.MatchOfficialEntity
import nl.dorvania.android.core.database.model.MatchPermissionsEmbedEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.MatchRemarksEmbedEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntityNoParentPouleName
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.ShootoutEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating
import org.threeten.bp.OffsetDateTime

// Room DAO implementation for matches. Holds the type converters and the statement adapters for
// inserting, updating and upserting matches, match actions, upcoming international matches and
// calendar event ids. The helpers below are used by the adapters and declared elsewhere in this class:
//   private fun __MatchRole_enumToString(role: MatchRole): String
//   private fun __MatchStatus_enumToString(status: MatchStatus): String
//   private fun __CompetitionType_enumToString(type: CompetitionType): String
//   private fun __announcementConverter(): AnnouncementConverter
//   private fun __matchOfficialConverter(): MatchOfficialConverter
//   private fun __matchPersonConverter(): MatchPersonConverter
//   private fun __matchCardDurationConverter(): MatchCardDurationConverter
//   private fun __WeatherRating_enumToString(rating: WeatherRating): String
//   private fun __MatchActionKind_enumToString(kind: MatchActionKind): String
//   private fun __MatchActionType_enumToString(type: MatchActionType): String
//   private fun __MatchSide_enumToString(side: MatchSide): String
//   private fun __shootoutConverter(): ShootoutConverter
@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)
/**
 * Receives the RoomDatabase once. Every adapter, query, flow and transaction below goes through
 * that instance, and the converter lookups read its registered type converters. The database must
 * therefore have those converters added before any statement that needs one runs; otherwise the
 * first such statement throws.
 */
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  private val __db: RoomDatabase = __db

  /**
   * Built directly with its no-argument constructor instead of being looked up from the database,
   * unlike the five converters below. It is ready as soon as this object exists, and it is the one
   * converter that getRequiredConverters does not list. Every date and action_at column goes
   * through it in both directions.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  /**
   * Looked up from the database the first time __announcementConverter() is called. SYNCHRONIZED
   * mode holds a lock during that first computation, so concurrent first callers still get a
   * single instance. getTypeConverter returns the instance registered for the class, and the elvis
   * turns a missing registration into IllegalStateException. That failure appears only when the
   * first statement or query touching an announcement column runs, not when this object is
   * constructed.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<AnnouncementConverter>(AnnouncementConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Backs the officials column only. Only the full MatchEntity insert, update and upsert
   * statements and getMatch read or write that column. Code paths that handle partial matches,
   * actions or upcoming matches therefore never trigger this lookup, and they keep working even
   * when this converter is not registered.
   */
  private val __matchOfficialConverter: Lazy<MatchOfficialConverter> =
      lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchOfficialConverter>(MatchOfficialConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Serialises and parses the players and teamStaff lists of a team. Every match, partial match
   * and upcoming match statement calls it four times per row, twice per team, and each read
   * mapping calls jsonToList four times per row. The lazy value is fetched once, and every later
   * call returns the cached instance.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchPersonConverter>(MatchPersonConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Handles details_card_durations. Writers call it only when entity.details is non-null, and
   * getMatch calls it only when at least one details column holds a value. A database that never
   * stores details therefore never performs this lookup and never throws for a missing
   * registration.
   */
  private val __matchCardDurationConverter: Lazy<MatchCardDurationConverter> =
      lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchCardDurationConverter>(MatchCardDurationConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Handles the shootouts column of match_actions. All three action writers and getMatchActions
   * call it. The write side binds its result with bindText, which takes a non-null String, and the
   * read side passes getText output straight in, so the column is expected to hold text on every
   * row.
   */
  private val __shootoutConverter: Lazy<ShootoutConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<ShootoutConverter>(ShootoutConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Plain insert of a full MatchEntity with OR IGNORE. When the new row would break a uniqueness
   * constraint, SQLite drops it without an error and the stored row stays as it was, so this
   * adapter cannot refresh existing data. The 75 listed columns match 75 placeholders, laid out
   * as: 1 to 19 top-level fields, 20 to 26 away team, 27 to 33 home team, 34 to 37 score and
   * shootouts, 38 to 42 location, 43 to 48 details, 49 to 51 remarks, 52 dwf, 53 to 63
   * permissions, 64 to 75 weather.
   */
  private val __insertAdapterOfMatchEntity: EntityInsertAdapter<MatchEntity> =
      object : EntityInsertAdapter<MatchEntity>() {
    // The column order in this text is the contract that bind relies on. Adding or reordering a
    // column here without shifting every later bind index would store values in the wrong columns.
    // SQLite raises no error for this as long as it accepts the value types, so the mistake stays
    // silent.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`gender`,`competitionName`,`cancellation_minute`,`announcement`,`officials`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`details_cards`,`details_shootouts`,`details_num_shootouts`,`details_periods`,`details_period_length_in_seconds`,`details_card_durations`,`remarks_official`,`remarks_info`,`remarks_facility_official`,`dwf_url`,`permissions_live_access`,`permissions_live_register_goal`,`permissions_live_register_card`,`permissions_live_submit_score`,`permissions_live_submit_cards`,`permissions_live_update_goal_after_submission`,`permissions_live_update_card_after_submission`,`permissions_live_notification_cards`,`permissions_live_add_goal_after_submission`,`permissions_live_add_card_after_submission`,`permissions_dwf_view_match`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based, as SQLite numbers parameters. Each nullable value is checked first
    // so that null becomes an explicit bindNull. Every branch writes each of its indexes,
    // including the all-NULL branches for absent embedded groups, so no placeholder keeps a value
    // from an earlier entity when the statement is reused for a list.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      // id and pouleOrCompetitionId are non-null and always bound as integers. Together with
      // competition_type at index 10, id identifies the row that the update and upsert statements
      // later look for. toLong() widens whatever integer type the entity declares to the Long that
      // bindLong takes.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      // A null ownTeamId is stored as SQL NULL, not 0. The read methods check isNull before
      // getLong, so the absence survives a round trip: ownTeamId = null binds NULL at 3 and reads
      // back as null, while 42 binds and reads back as 42.
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      // `date` is nullable in the entity and the converter returns String?, so a null date is
      // bound as NULL. If the column is NOT NULL, OR IGNORE would then skip the row silently
      // instead of failing.
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      // pouleName and roleName are non-null Strings and are bound without a null check. The reads
      // call getText on these columns without isNull, so a row must keep text in both columns for
      // the match to be read back.
      statement.bindText(5, entity.pouleName)
      // parentPouleName is written here and by the PartialMatchEntity statements. The
      // NoParentPouleName statements leave it out of their column lists, so updates through those
      // statements keep whatever value this column already holds.
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      // Enums are stored as their constant names through the helpers near the end of the class,
      // e.g. MatchRole.Coach becomes "Coach" and MatchStatus.Live becomes "Live". Because the text
      // is fixed per constant, reordering the enum does not change stored data. Renaming a
      // constant, however, needs matching changes in both the enumToString and stringToEnum
      // helpers, or reads of older rows will throw.
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      // Booleans are stored as 1 for true and 0 for false. The reads test the stored integer with
      // != 0, so true maps to 1 and back to true. The same pattern covers approvedByAwayTeam,
      // userActionRequired and every details and permissions flag.
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(11, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCompetitionName)
      }
      // cancellationMinute is an optional Int widened to Long for bindLong. The reads narrow it
      // back with toInt(), so values within Int range come back unchanged. A match with
      // cancellationMinute = 37 stores 37, and null stores NULL.
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      // The converter turns the optional AnnouncementEntity into text. Its String? result is
      // checked after the call, so whatever the converter returns for a null announcement, null or
      // text, decides between bindNull and bindText for column 16.
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      // officials exists only in the full MatchEntity, so only the full-match statements write
      // column 17. The partial statements leave it out of both INSERT and UPDATE, so a later
      // partial update of the same row keeps the stored officials.
      val _tmpOfficials: List<MatchOfficialEntity>? = entity.officials
      val _tmp_4: String? = __matchOfficialConverter().listToJson(_tmpOfficials)
      if (_tmp_4 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_4)
      }
      val _tmp_5: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(18, _tmp_5.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUserActionDescription)
      }
      // awayTeam is a non-null embedded TeamEmbedEntity flattened into seven columns, 20 to 26.
      // The home team uses the same seven-field pattern at 27 to 33. Any field added to
      // TeamEmbedEntity needs a new column for each team and a shift of every later index, both in
      // the query text and in bind.
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(20, _tmpAwayTeam.id.toLong())
      statement.bindText(21, _tmpAwayTeam.name)
      statement.bindText(22, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLogo)
      }
      // players and teamStaff go straight to bindText, so listToJson must return a non-null String
      // for every list, empty ones included. The reads expect text in these columns too and pass
      // it to jsonToList without a null check.
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(25, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(27, _tmpHomeTeam.id.toLong())
      statement.bindText(28, _tmpHomeTeam.name)
      statement.bindText(29, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpLogo_1)
      }
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(32, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpFederationReferenceId_1)
      }
      // score and shootouts reuse ScoreEmbedEntity and are non-null, so columns 34 to 37 always
      // get integers. The away value comes before the home value in both pairs. For a 2-1 home
      // win, score.away = 1 binds 1 at 34 and score.home = 2 binds 2 at 35.
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(34, _tmpScore.away.toLong())
      statement.bindLong(35, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(36, _tmpShootouts.away.toLong())
      statement.bindLong(37, _tmpShootouts.home.toLong())
      // Location is nullable and holds two nullable embeds, which gives three ways to fill 38 to
      // 42. If location is null, all five columns are NULL. If location is present but facility is
      // null, 39 and 40 are NULL while 38 still gets the announcement. If field is null, 41 and 42
      // are NULL. Example: a location with only field name "Field 1" and type null binds NULL,
      // NULL, NULL, "Field 1", NULL.
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        // The location announcement goes through the same converter as the match announcement but
        // into its own column, 38. The two announcements are therefore stored and read
        // independently, and one may be NULL while the other holds text.
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_6: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_6 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_6)
        }
        // Facility present: its name and address are each checked for null. A facility whose name
        // and address are both null is stored exactly like facility = null. On read it becomes
        // null, because the reads build a FacilityEmbedEntity only when one of its two columns
        // holds a value.
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpAddress)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(42)
          } else {
            statement.bindText(42, _tmpType)
          }
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      } else {
        // Location absent: all five location columns are NULL. On read, this all-NULL state is
        // what makes getMatch and the partial queries return location = null.
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
        statement.bindNull(42)
      }
      // Details present: cards and shootouts become 0 or 1, and the three counters are bound as
      // integers. Example: cards = true, shootouts = false, numShootouts = 5, periods = 4 and
      // periodLengthInSeconds = 900 bind 1, 0, 5, 4, 900 at 43 to 47. Column 48 then depends on
      // the card duration converter.
      val _tmpDetails: MatchDetailsEmbedEntity? = entity.details
      if (_tmpDetails != null) {
        val _tmp_7: Int = if (_tmpDetails.cards) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpDetails.shootouts) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        statement.bindLong(45, _tmpDetails.numShootouts.toLong())
        statement.bindLong(46, _tmpDetails.periods.toLong())
        statement.bindLong(47, _tmpDetails.periodLengthInSeconds.toLong())
        // cardDurations is optional inside details. The converter's String? result decides between
        // text and NULL at 48, so a present details object always fills 43 to 47 but may leave 48
        // NULL.
        val _tmpCardDurations: MatchCardDurationEntity? = _tmpDetails.cardDurations
        val _tmp_9: String? = __matchCardDurationConverter().listToJson(_tmpCardDurations)
        if (_tmp_9 == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmp_9)
        }
      } else {
        // Details absent: six NULLs at 43 to 48. A present details object always writes 43 to 47
        // as integers, so any stored row with a non-NULL value in those columns came from a
        // non-null details object.
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
      }
      // Remarks has three optional strings at 49 to 51. A remarks object whose three fields are
      // all null is stored exactly like remarks = null, and the reads then return remarks = null.
      // Remarks with only info = "x" stores NULL, "x", NULL and reads back with the other two
      // fields null.
      val _tmpRemarks: MatchRemarksEmbedEntity? = entity.remarks
      if (_tmpRemarks != null) {
        val _tmpOfficial: String? = _tmpRemarks.official
        if (_tmpOfficial == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpOfficial)
        }
        val _tmpInfo: String? = _tmpRemarks.info
        if (_tmpInfo == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpInfo)
        }
        val _tmpFacility_official: String? = _tmpRemarks.facility_official
        if (_tmpFacility_official == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpFacility_official)
        }
      } else {
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
      }
      // dwf carries a single optional url at 52. A dwf object with url = null and a missing dwf
      // both store NULL, and both read back as dwf = null. A dwf with a url stores the url and
      // reads back as a dwf holding it.
      val _tmpDwf: MatchDwfEmbedEntity? = entity.dwf
      if (_tmpDwf != null) {
        val _tmpUrl: String? = _tmpDwf.url
        if (_tmpUrl == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUrl)
        }
      } else {
        statement.bindNull(52)
      }
      // Eleven boolean flags fill 53 to 63 as 0 or 1, in the order of the column list. A present
      // permissions object gives every flag 0 or 1, never NULL. The read-side test that all eleven
      // are NULL is therefore true only for rows written with permissions = null.
      val _tmpPermissions: MatchPermissionsEmbedEntity? = entity.permissions
      if (_tmpPermissions != null) {
        val _tmp_10: Int = if (_tmpPermissions.liveAccess) 1 else 0
        statement.bindLong(53, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpPermissions.liveRegisterGoal) 1 else 0
        statement.bindLong(54, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpPermissions.liveRegisterCard) 1 else 0
        statement.bindLong(55, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpPermissions.liveSubmitScore) 1 else 0
        statement.bindLong(56, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmpPermissions.liveSubmitCards) 1 else 0
        statement.bindLong(57, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmpPermissions.liveUpdateGoalAfterSubmission) 1 else 0
        statement.bindLong(58, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpPermissions.liveUpdateCardAfterSubmission) 1 else 0
        statement.bindLong(59, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmpPermissions.liveNotificationCards) 1 else 0
        statement.bindLong(60, _tmp_17.toLong())
        val _tmp_18: Int = if (_tmpPermissions.liveAddGoalAfterSubmission) 1 else 0
        statement.bindLong(61, _tmp_18.toLong())
        val _tmp_19: Int = if (_tmpPermissions.liveAddCardAfterSubmission) 1 else 0
        statement.bindLong(62, _tmp_19.toLong())
        val _tmp_20: Int = if (_tmpPermissions.dwfViewMatch) 1 else 0
        statement.bindLong(63, _tmp_20.toLong())
      } else {
        statement.bindNull(53)
        statement.bindNull(54)
        statement.bindNull(55)
        statement.bindNull(56)
        statement.bindNull(57)
        statement.bindNull(58)
        statement.bindNull(59)
        statement.bindNull(60)
        statement.bindNull(61)
        statement.bindNull(62)
        statement.bindNull(63)
      }
      // Weather holds nine optional values at 64 to 72 and three required ones: humidity at 73,
      // rating at 74 and grade at 75. A present weather object always writes non-NULL values at 73
      // to 75, so it reads back as non-null even when every optional field is null.
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpIconVector)
        }
        // Doubles are bound with bindDouble and read with getDouble, so a precipitationChance of
        // 0.35 is stored as a REAL and returns as 0.35. Null is stored as NULL and comes back null
        // because the reads check isNull first. Temperature and apparent temperature at 71 and 72
        // follow the same rule.
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(68)
        } else {
          statement.bindDouble(68, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(69)
        } else {
          statement.bindDouble(69, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(71)
        } else {
          statement.bindDouble(71, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTemperatureApparent)
        }
        statement.bindDouble(73, _tmpWeather.humidity)
        // rating is stored by name, e.g. WeatherRating.EXTREMELY_BAD becomes "EXTREMELY_BAD".
        // grade at 75 is a plain integer.
        statement.bindText(74, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(75, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
        statement.bindNull(66)
        statement.bindNull(67)
        statement.bindNull(68)
        statement.bindNull(69)
        statement.bindNull(70)
        statement.bindNull(71)
        statement.bindNull(72)
        statement.bindNull(73)
        statement.bindNull(74)
        statement.bindNull(75)
      }
    }
  }

  /**
   * OR IGNORE insert for a PartialMatchEntityNoParentPouleName. A row that conflicts on a
   * uniqueness constraint is skipped silently and the stored row is left unchanged. Only columns
   * carried by that type are written.
   */
  private val
      __insertAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityInsertAdapter<PartialMatchEntityNoParentPouleName> =
      object : EntityInsertAdapter<PartialMatchEntityNoParentPouleName>() {
    // Compared with the full insert, this list omits parentPouleName, officials and the details,
    // remarks, dwf and permissions groups, leaving 52 placeholders. Columns missing from an INSERT
    // take their table defaults. The order also differs: gender is 9, competitionName 10 and
    // competition_type 11 here, against 13, 14 and 10 in the full insert.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Layout for this statement: 1 to 17 top-level fields, 18 to 24 away team, 25 to 31 home team,
    // 32 to 35 score and shootouts, 36 to 40 location, 41 to 52 weather. These indexes differ from
    // the full-entity adapters, so binding code cannot be copied between the two without
    // renumbering.
    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, entity.roleName)
      statement.bindText(8, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCompetitionName)
      }
      // competition_type sits at 11 here, after gender and competitionName, following this
      // statement's own column list.
      statement.bindText(11, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_3)
      }
      // userActionRequired is at 16 and its description at 17. There is no officials column
      // between the announcement and these two, unlike the full statements.
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(16, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(18, _tmpAwayTeam.id.toLong())
      statement.bindText(19, _tmpAwayTeam.name)
      statement.bindText(20, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpLogo)
      }
      statement.bindText(22, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(25, _tmpHomeTeam.id.toLong())
      statement.bindText(26, _tmpHomeTeam.name)
      statement.bindText(27, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpLogo_1)
      }
      statement.bindText(29, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(32, _tmpScore.away.toLong())
      statement.bindLong(33, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(34, _tmpShootouts.away.toLong())
      statement.bindLong(35, _tmpShootouts.home.toLong())
      // The location group starts at 36 here, two positions earlier than in the full insert,
      // because the earlier part of this list is shorter.
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpAddress)
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpType)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
      } else {
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
      }
      // Weather fills 41 to 52 with the same null rules as the full insert: nine optional values,
      // then humidity, rating and grade, which are always bound when weather is present.
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperatureApparent)
        }
        statement.bindDouble(50, _tmpWeather.humidity)
        statement.bindText(51, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(52, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(41)
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
      }
    }
  }

  /**
   * OR IGNORE insert of match actions into 14 columns bound in list order. The columns are id,
   * match_id, three enum names, action_at, seconds_since_start, optional player, staff, name and
   * duration, then competition_type, reason and shootouts. An action whose row already exists is
   * skipped silently, so changes to an existing action need the upsert adapter.
   */
  private val __insertAdapterOfMatchActionEntity: EntityInsertAdapter<MatchActionEntity> =
      object : EntityInsertAdapter<MatchActionEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `match_actions` (`id`,`match_id`,`action`,`action_type`,`side`,`action_at`,`seconds_since_start`,`player_id`,`team_staff_id`,`person_name`,`duration_in_seconds`,`competition_type`,`reason`,`shootouts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchActionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.matchId.toLong())
      // Three enum fields are stored by name: action uses MatchActionKind, action_type uses
      // MatchActionType and side uses MatchSide. For example, an action with kind Card, type
      // CardYellow and side Home binds "Card", "CardYellow" and "Home" at 3, 4 and 5.
      statement.bindText(3, __MatchActionKind_enumToString(entity.action))
      statement.bindText(4, __MatchActionType_enumToString(entity.actionType))
      statement.bindText(5, __MatchSide_enumToString(entity.side))
      // getMatchActions requires action_at to convert to a non-null OffsetDateTime and raises an
      // error otherwise. The value written here must therefore be one the converter can turn back
      // into a time, even though a null result would still be bound as NULL.
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.actionAt)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp)
      }
      // seconds_since_start is the primary sort key of getMatchActions, so its value decides the
      // order in which actions are read back.
      statement.bindLong(7, entity.secondsSinceStart.toLong())
      // playerId and teamStaffId are independent optionals. Each is stored as NULL when absent,
      // and getMatchActions reads each back as null on its own, so an action can refer to a
      // player, a staff member, both or neither.
      val _tmpPlayerId: Long? = entity.playerId
      if (_tmpPlayerId == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpPlayerId.toLong())
      }
      val _tmpTeamStaffId: Long? = entity.teamStaffId
      if (_tmpTeamStaffId == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpTeamStaffId.toLong())
      }
      val _tmpPersonName: String? = entity.personName
      if (_tmpPersonName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpPersonName)
      }
      // durationInSeconds is optional and widened to Long. An action with a duration of 300 stores
      // 300, and one without stores NULL.
      val _tmpDurationInSeconds: Int? = entity.durationInSeconds
      if (_tmpDurationInSeconds == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDurationInSeconds.toLong())
      }
      // competition_type at 12 is part of how the update statements locate an action. Together
      // with id, it separates actions of national and international matches that share the same
      // id.
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      statement.bindText(13, entity.reason)
      // reason and shootouts are non-null, so 13 and 14 always get text. The shootouts list goes
      // through the lazily fetched shootout converter.
      statement.bindText(14, __shootoutConverter().listToJson(entity.shootouts))
    }
  }

  /**
   * Updates a full match with OR ABORT, so a constraint violation aborts this statement, undoes
   * its change and raises an error. The 75 SET values are followed by two WHERE values, id at 76
   * and competition_type at 77, giving 77 placeholders. If no row has that id and competition
   * type, nothing is written and no error is raised.
   */
  private val __updateAdapterOfMatchEntity: EntityDeleteOrUpdateAdapter<MatchEntity> =
      object : EntityDeleteOrUpdateAdapter<MatchEntity>() {
    // The SET list includes id and competition_type themselves, bound to the same values as the
    // WHERE clause, so a successful update rewrites them unchanged.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`gender` = ?,`competitionName` = ?,`cancellation_minute` = ?,`announcement` = ?,`officials` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`details_cards` = ?,`details_shootouts` = ?,`details_num_shootouts` = ?,`details_periods` = ?,`details_period_length_in_seconds` = ?,`details_card_durations` = ?,`remarks_official` = ?,`remarks_info` = ?,`remarks_facility_official` = ?,`dwf_url` = ?,`permissions_live_access` = ?,`permissions_live_register_goal` = ?,`permissions_live_register_card` = ?,`permissions_live_submit_score` = ?,`permissions_live_submit_cards` = ?,`permissions_live_update_goal_after_submission` = ?,`permissions_live_update_card_after_submission` = ?,`permissions_live_notification_cards` = ?,`permissions_live_add_goal_after_submission` = ?,`permissions_live_add_card_after_submission` = ?,`permissions_dwf_view_match` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Uses the same 1-to-75 layout as the full insert; only the two trailing WHERE values are
    // extra.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(11, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCompetitionName)
      }
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      val _tmpOfficials: List<MatchOfficialEntity>? = entity.officials
      val _tmp_4: String? = __matchOfficialConverter().listToJson(_tmpOfficials)
      if (_tmp_4 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_4)
      }
      val _tmp_5: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(18, _tmp_5.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(20, _tmpAwayTeam.id.toLong())
      statement.bindText(21, _tmpAwayTeam.name)
      statement.bindText(22, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLogo)
      }
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(25, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(27, _tmpHomeTeam.id.toLong())
      statement.bindText(28, _tmpHomeTeam.name)
      statement.bindText(29, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpLogo_1)
      }
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(32, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(34, _tmpScore.away.toLong())
      statement.bindLong(35, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(36, _tmpShootouts.away.toLong())
      statement.bindLong(37, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_6: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_6 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_6)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpAddress)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(42)
          } else {
            statement.bindText(42, _tmpType)
          }
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      } else {
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
        statement.bindNull(42)
      }
      val _tmpDetails: MatchDetailsEmbedEntity? = entity.details
      if (_tmpDetails != null) {
        val _tmp_7: Int = if (_tmpDetails.cards) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpDetails.shootouts) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        statement.bindLong(45, _tmpDetails.numShootouts.toLong())
        statement.bindLong(46, _tmpDetails.periods.toLong())
        statement.bindLong(47, _tmpDetails.periodLengthInSeconds.toLong())
        val _tmpCardDurations: MatchCardDurationEntity? = _tmpDetails.cardDurations
        val _tmp_9: String? = __matchCardDurationConverter().listToJson(_tmpCardDurations)
        if (_tmp_9 == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmp_9)
        }
      } else {
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
      }
      val _tmpRemarks: MatchRemarksEmbedEntity? = entity.remarks
      if (_tmpRemarks != null) {
        val _tmpOfficial: String? = _tmpRemarks.official
        if (_tmpOfficial == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpOfficial)
        }
        val _tmpInfo: String? = _tmpRemarks.info
        if (_tmpInfo == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpInfo)
        }
        val _tmpFacility_official: String? = _tmpRemarks.facility_official
        if (_tmpFacility_official == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpFacility_official)
        }
      } else {
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
      }
      val _tmpDwf: MatchDwfEmbedEntity? = entity.dwf
      if (_tmpDwf != null) {
        val _tmpUrl: String? = _tmpDwf.url
        if (_tmpUrl == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUrl)
        }
      } else {
        statement.bindNull(52)
      }
      val _tmpPermissions: MatchPermissionsEmbedEntity? = entity.permissions
      if (_tmpPermissions != null) {
        val _tmp_10: Int = if (_tmpPermissions.liveAccess) 1 else 0
        statement.bindLong(53, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpPermissions.liveRegisterGoal) 1 else 0
        statement.bindLong(54, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpPermissions.liveRegisterCard) 1 else 0
        statement.bindLong(55, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpPermissions.liveSubmitScore) 1 else 0
        statement.bindLong(56, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmpPermissions.liveSubmitCards) 1 else 0
        statement.bindLong(57, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmpPermissions.liveUpdateGoalAfterSubmission) 1 else 0
        statement.bindLong(58, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpPermissions.liveUpdateCardAfterSubmission) 1 else 0
        statement.bindLong(59, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmpPermissions.liveNotificationCards) 1 else 0
        statement.bindLong(60, _tmp_17.toLong())
        val _tmp_18: Int = if (_tmpPermissions.liveAddGoalAfterSubmission) 1 else 0
        statement.bindLong(61, _tmp_18.toLong())
        val _tmp_19: Int = if (_tmpPermissions.liveAddCardAfterSubmission) 1 else 0
        statement.bindLong(62, _tmp_19.toLong())
        val _tmp_20: Int = if (_tmpPermissions.dwfViewMatch) 1 else 0
        statement.bindLong(63, _tmp_20.toLong())
      } else {
        statement.bindNull(53)
        statement.bindNull(54)
        statement.bindNull(55)
        statement.bindNull(56)
        statement.bindNull(57)
        statement.bindNull(58)
        statement.bindNull(59)
        statement.bindNull(60)
        statement.bindNull(61)
        statement.bindNull(62)
        statement.bindNull(63)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(68)
        } else {
          statement.bindDouble(68, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(69)
        } else {
          statement.bindDouble(69, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(71)
        } else {
          statement.bindDouble(71, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTemperatureApparent)
        }
        statement.bindDouble(73, _tmpWeather.humidity)
        statement.bindText(74, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(75, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
        statement.bindNull(66)
        statement.bindNull(67)
        statement.bindNull(68)
        statement.bindNull(69)
        statement.bindNull(70)
        statement.bindNull(71)
        statement.bindNull(72)
        statement.bindNull(73)
        statement.bindNull(74)
        statement.bindNull(75)
      }
      // The key comes last: entity.id at 76 and its competitionType name at 77 select the row.
      // Example: a match with id 12345 and CompetitionType.National updates only the row where id
      // = 12345 and competition_type = "National". An International row with the same id stays
      // untouched.
      statement.bindLong(76, entity.id.toLong())
      statement.bindText(77, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * Overwrites only the 52 columns a PartialMatchEntityNoParentPouleName carries. Every other
   * column keeps its stored value, including parentPouleName, officials and the details, remarks,
   * dwf and permissions groups. Placeholders 53 and 54 carry id and competition type for the WHERE
   * clause.
   */
  private val
      __updateAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityDeleteOrUpdateAdapter<PartialMatchEntityNoParentPouleName> =
      object : EntityDeleteOrUpdateAdapter<PartialMatchEntityNoParentPouleName>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Same layout as the NoParentPouleName insert for 1 to 52, with the key appended afterwards.
    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, entity.roleName)
      statement.bindText(8, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCompetitionName)
      }
      statement.bindText(11, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_3)
      }
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(16, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(18, _tmpAwayTeam.id.toLong())
      statement.bindText(19, _tmpAwayTeam.name)
      statement.bindText(20, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpLogo)
      }
      statement.bindText(22, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(25, _tmpHomeTeam.id.toLong())
      statement.bindText(26, _tmpHomeTeam.name)
      statement.bindText(27, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpLogo_1)
      }
      statement.bindText(29, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(32, _tmpScore.away.toLong())
      statement.bindLong(33, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(34, _tmpShootouts.away.toLong())
      statement.bindLong(35, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpAddress)
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpType)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
      } else {
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperatureApparent)
        }
        statement.bindDouble(50, _tmpWeather.humidity)
        statement.bindText(51, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(52, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(41)
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
      }
      // The WHERE values follow the 52 SET values, hence indexes 53 and 54 rather than the 76 and
      // 77 of the full update.
      statement.bindLong(53, entity.id.toLong())
      statement.bindText(54, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * OR ABORT update of a match action: 14 SET values, then id and competition type at 15 and 16
   * for the WHERE clause, 16 placeholders in all.
   */
  private val __updateAdapterOfMatchActionEntity: EntityDeleteOrUpdateAdapter<MatchActionEntity> =
      object : EntityDeleteOrUpdateAdapter<MatchActionEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `match_actions` SET `id` = ?,`match_id` = ?,`action` = ?,`action_type` = ?,`side` = ?,`action_at` = ?,`seconds_since_start` = ?,`player_id` = ?,`team_staff_id` = ?,`person_name` = ?,`duration_in_seconds` = ?,`competition_type` = ?,`reason` = ?,`shootouts` = ? WHERE `id` = ? AND `competition_type` = ?"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchActionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.matchId.toLong())
      statement.bindText(3, __MatchActionKind_enumToString(entity.action))
      statement.bindText(4, __MatchActionType_enumToString(entity.actionType))
      statement.bindText(5, __MatchSide_enumToString(entity.side))
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.actionAt)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp)
      }
      statement.bindLong(7, entity.secondsSinceStart.toLong())
      val _tmpPlayerId: Long? = entity.playerId
      if (_tmpPlayerId == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpPlayerId.toLong())
      }
      val _tmpTeamStaffId: Long? = entity.teamStaffId
      if (_tmpTeamStaffId == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpTeamStaffId.toLong())
      }
      val _tmpPersonName: String? = entity.personName
      if (_tmpPersonName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpPersonName)
      }
      val _tmpDurationInSeconds: Int? = entity.durationInSeconds
      if (_tmpDurationInSeconds == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDurationInSeconds.toLong())
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      statement.bindText(13, entity.reason)
      statement.bindText(14, __shootoutConverter().listToJson(entity.shootouts))
      // id and competition type are bound again at 15 and 16 for the WHERE clause, so an action is
      // located by both values.
      statement.bindLong(15, entity.id.toLong())
      statement.bindText(16, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * Upsert for PartialMatchEntity, used by upsertMatches. For each entity, EntityUpsertAdapter
   * first runs the INSERT half. If that fails with a uniqueness-constraint error, it runs the
   * UPDATE half for the same entity; any other error propagates. New matches are therefore
   * inserted, and existing ones have their 53 listed columns overwritten. Officials and the
   * details, remarks, dwf and permissions groups keep their stored values.
   */
  private val __upsertAdapterOfPartialMatchEntityAsMatchEntity: EntityUpsertAdapter<PartialMatchEntity>
      = EntityUpsertAdapter<PartialMatchEntity>(object : EntityInsertAdapter<PartialMatchEntity>() {
    // This INSERT has no OR clause, so a key conflict raises an error instead of being ignored,
    // and the upsert adapter relies on that error to switch to the UPDATE below. The 53 columns
    // include parentPouleName at 6 and omit officials and the details, remarks, dwf and
    // permissions groups.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Layout: 1 to 18 top-level fields, with parentPouleName at 6 and competition_type at 12; 19
    // to 25 away team; 26 to 32 home team; 33 to 36 score and shootouts; 37 to 41 location; 42 to
    // 53 weather. The update half below repeats this layout and adds the key at 54 and 55.
    protected override fun bind(statement: SQLiteStatement, `entity`: PartialMatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      // A null parentPouleName is written as NULL on both halves of this upsert. Passing null
      // therefore clears a previously stored parent poule name on an existing row, unlike the
      // NoParentPouleName upsert, which never touches this column.
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpCompetitionName)
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(13, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(14, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(17, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(19, _tmpAwayTeam.id.toLong())
      statement.bindText(20, _tmpAwayTeam.name)
      statement.bindText(21, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpLogo)
      }
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(26, _tmpHomeTeam.id.toLong())
      statement.bindText(27, _tmpHomeTeam.name)
      statement.bindText(28, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpLogo_1)
      }
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(33, _tmpScore.away.toLong())
      statement.bindLong(34, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(35, _tmpShootouts.away.toLong())
      statement.bindLong(36, _tmpShootouts.home.toLong())
      // The location group is at 37 to 41 in this statement, one position later than in the
      // NoParentPouleName statements because parentPouleName is included.
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpAddress)
          }
        } else {
          statement.bindNull(38)
          statement.bindNull(39)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpType)
          }
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
        }
      } else {
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
      }
      // Weather fills 42 to 53. As in the other statements, humidity, rating and grade at 51 to 53
      // are always set when weather is present.
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(47)
        } else {
          statement.bindDouble(47, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(50)
        } else {
          statement.bindDouble(50, _tmpTemperatureApparent)
        }
        statement.bindDouble(51, _tmpWeather.humidity)
        statement.bindText(52, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(53, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
        statement.bindNull(53)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<PartialMatchEntity>() {
    // Plain UPDATE with SQLite's default conflict handling, which aborts the statement on a
    // constraint violation. It rewrites the same 53 columns for the row matching id and
    // competition type, with 55 placeholders.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Binds exactly like the insert half, so the two must be changed together. A field moved in
    // one and not the other would land in different columns depending on whether the row already
    // existed.
    protected override fun bind(statement: SQLiteStatement, `entity`: PartialMatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpCompetitionName)
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(13, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(14, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(17, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(19, _tmpAwayTeam.id.toLong())
      statement.bindText(20, _tmpAwayTeam.name)
      statement.bindText(21, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpLogo)
      }
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(26, _tmpHomeTeam.id.toLong())
      statement.bindText(27, _tmpHomeTeam.name)
      statement.bindText(28, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpLogo_1)
      }
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(33, _tmpScore.away.toLong())
      statement.bindLong(34, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(35, _tmpShootouts.away.toLong())
      statement.bindLong(36, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpAddress)
          }
        } else {
          statement.bindNull(38)
          statement.bindNull(39)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpType)
          }
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
        }
      } else {
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(47)
        } else {
          statement.bindDouble(47, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(50)
        } else {
          statement.bindDouble(50, _tmpTemperatureApparent)
        }
        statement.bindDouble(51, _tmpWeather.humidity)
        statement.bindText(52, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(53, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
        statement.bindNull(53)
      }
      // The key is bound after the 53 SET values: id at 54 and the competition type name at 55.
      statement.bindLong(54, entity.id.toLong())
      statement.bindText(55, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for a complete MatchEntity, used by upsertMatch. A new row is inserted with all 75
   * columns, and for an existing row the UPDATE half rewrites all 75. Unlike the partial upserts,
   * this includes officials, details, remarks, dwf and permissions. Passing null for one of those
   * groups clears its columns to NULL on the stored row.
   */
  private val __upsertAdapterOfMatchEntity: EntityUpsertAdapter<MatchEntity> =
      EntityUpsertAdapter<MatchEntity>(object : EntityInsertAdapter<MatchEntity>() {
    // Insert half without an OR clause, so a key conflict raises the error that makes the adapter
    // fall back to the UPDATE half. Column order matches the full OR IGNORE insert, with
    // competition_type at 10.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`gender`,`competitionName`,`cancellation_minute`,`announcement`,`officials`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`details_cards`,`details_shootouts`,`details_num_shootouts`,`details_periods`,`details_period_length_in_seconds`,`details_card_durations`,`remarks_official`,`remarks_info`,`remarks_facility_official`,`dwf_url`,`permissions_live_access`,`permissions_live_register_goal`,`permissions_live_register_card`,`permissions_live_submit_score`,`permissions_live_submit_cards`,`permissions_live_update_goal_after_submission`,`permissions_live_update_card_after_submission`,`permissions_live_notification_cards`,`permissions_live_add_goal_after_submission`,`permissions_live_add_card_after_submission`,`permissions_dwf_view_match`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Same 1-to-75 layout as the other full-match statements.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(11, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCompetitionName)
      }
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      val _tmpOfficials: List<MatchOfficialEntity>? = entity.officials
      val _tmp_4: String? = __matchOfficialConverter().listToJson(_tmpOfficials)
      if (_tmp_4 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_4)
      }
      val _tmp_5: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(18, _tmp_5.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(20, _tmpAwayTeam.id.toLong())
      statement.bindText(21, _tmpAwayTeam.name)
      statement.bindText(22, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLogo)
      }
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(25, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(27, _tmpHomeTeam.id.toLong())
      statement.bindText(28, _tmpHomeTeam.name)
      statement.bindText(29, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpLogo_1)
      }
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(32, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(34, _tmpScore.away.toLong())
      statement.bindLong(35, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(36, _tmpShootouts.away.toLong())
      statement.bindLong(37, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_6: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_6 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_6)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpAddress)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(42)
          } else {
            statement.bindText(42, _tmpType)
          }
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      } else {
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
        statement.bindNull(42)
      }
      // This statement writes the details group, so passing details = null here stores NULL in 43
      // to 48 even when an earlier upsertMatch had stored values there. The partial upserts, by
      // contrast, never change those six columns.
      val _tmpDetails: MatchDetailsEmbedEntity? = entity.details
      if (_tmpDetails != null) {
        val _tmp_7: Int = if (_tmpDetails.cards) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpDetails.shootouts) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        statement.bindLong(45, _tmpDetails.numShootouts.toLong())
        statement.bindLong(46, _tmpDetails.periods.toLong())
        statement.bindLong(47, _tmpDetails.periodLengthInSeconds.toLong())
        val _tmpCardDurations: MatchCardDurationEntity? = _tmpDetails.cardDurations
        val _tmp_9: String? = __matchCardDurationConverter().listToJson(_tmpCardDurations)
        if (_tmp_9 == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmp_9)
        }
      } else {
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
      }
      val _tmpRemarks: MatchRemarksEmbedEntity? = entity.remarks
      if (_tmpRemarks != null) {
        val _tmpOfficial: String? = _tmpRemarks.official
        if (_tmpOfficial == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpOfficial)
        }
        val _tmpInfo: String? = _tmpRemarks.info
        if (_tmpInfo == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpInfo)
        }
        val _tmpFacility_official: String? = _tmpRemarks.facility_official
        if (_tmpFacility_official == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpFacility_official)
        }
      } else {
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
      }
      val _tmpDwf: MatchDwfEmbedEntity? = entity.dwf
      if (_tmpDwf != null) {
        val _tmpUrl: String? = _tmpDwf.url
        if (_tmpUrl == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUrl)
        }
      } else {
        statement.bindNull(52)
      }
      val _tmpPermissions: MatchPermissionsEmbedEntity? = entity.permissions
      if (_tmpPermissions != null) {
        val _tmp_10: Int = if (_tmpPermissions.liveAccess) 1 else 0
        statement.bindLong(53, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpPermissions.liveRegisterGoal) 1 else 0
        statement.bindLong(54, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpPermissions.liveRegisterCard) 1 else 0
        statement.bindLong(55, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpPermissions.liveSubmitScore) 1 else 0
        statement.bindLong(56, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmpPermissions.liveSubmitCards) 1 else 0
        statement.bindLong(57, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmpPermissions.liveUpdateGoalAfterSubmission) 1 else 0
        statement.bindLong(58, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpPermissions.liveUpdateCardAfterSubmission) 1 else 0
        statement.bindLong(59, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmpPermissions.liveNotificationCards) 1 else 0
        statement.bindLong(60, _tmp_17.toLong())
        val _tmp_18: Int = if (_tmpPermissions.liveAddGoalAfterSubmission) 1 else 0
        statement.bindLong(61, _tmp_18.toLong())
        val _tmp_19: Int = if (_tmpPermissions.liveAddCardAfterSubmission) 1 else 0
        statement.bindLong(62, _tmp_19.toLong())
        val _tmp_20: Int = if (_tmpPermissions.dwfViewMatch) 1 else 0
        statement.bindLong(63, _tmp_20.toLong())
      } else {
        statement.bindNull(53)
        statement.bindNull(54)
        statement.bindNull(55)
        statement.bindNull(56)
        statement.bindNull(57)
        statement.bindNull(58)
        statement.bindNull(59)
        statement.bindNull(60)
        statement.bindNull(61)
        statement.bindNull(62)
        statement.bindNull(63)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(68)
        } else {
          statement.bindDouble(68, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(69)
        } else {
          statement.bindDouble(69, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(71)
        } else {
          statement.bindDouble(71, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTemperatureApparent)
        }
        statement.bindDouble(73, _tmpWeather.humidity)
        statement.bindText(74, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(75, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
        statement.bindNull(66)
        statement.bindNull(67)
        statement.bindNull(68)
        statement.bindNull(69)
        statement.bindNull(70)
        statement.bindNull(71)
        statement.bindNull(72)
        statement.bindNull(73)
        statement.bindNull(74)
        statement.bindNull(75)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<MatchEntity>() {
    // Update half for the full upsert: all 75 columns are set, and the row is found by id and
    // competition_type at 76 and 77.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`gender` = ?,`competitionName` = ?,`cancellation_minute` = ?,`announcement` = ?,`officials` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`details_cards` = ?,`details_shootouts` = ?,`details_num_shootouts` = ?,`details_periods` = ?,`details_period_length_in_seconds` = ?,`details_card_durations` = ?,`remarks_official` = ?,`remarks_info` = ?,`remarks_facility_official` = ?,`dwf_url` = ?,`permissions_live_access` = ?,`permissions_live_register_goal` = ?,`permissions_live_register_card` = ?,`permissions_live_submit_score` = ?,`permissions_live_submit_cards` = ?,`permissions_live_update_goal_after_submission` = ?,`permissions_live_update_card_after_submission` = ?,`permissions_live_notification_cards` = ?,`permissions_live_add_goal_after_submission` = ?,`permissions_live_add_card_after_submission` = ?,`permissions_dwf_view_match` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      val _tmpParentPouleName: String? = entity.parentPouleName
      if (_tmpParentPouleName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpParentPouleName)
      }
      statement.bindText(7, __MatchRole_enumToString(entity.role))
      statement.bindText(8, entity.roleName)
      statement.bindText(9, __MatchStatus_enumToString(entity.status))
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(11, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(12, _tmp_2.toLong())
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCompetitionName)
      }
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_3)
      }
      val _tmpOfficials: List<MatchOfficialEntity>? = entity.officials
      val _tmp_4: String? = __matchOfficialConverter().listToJson(_tmpOfficials)
      if (_tmp_4 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_4)
      }
      val _tmp_5: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(18, _tmp_5.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(20, _tmpAwayTeam.id.toLong())
      statement.bindText(21, _tmpAwayTeam.name)
      statement.bindText(22, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLogo)
      }
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(25, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(27, _tmpHomeTeam.id.toLong())
      statement.bindText(28, _tmpHomeTeam.name)
      statement.bindText(29, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpLogo_1)
      }
      statement.bindText(31, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(32, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(34, _tmpScore.away.toLong())
      statement.bindLong(35, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(36, _tmpShootouts.away.toLong())
      statement.bindLong(37, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_6: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_6 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_6)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpAddress)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(42)
          } else {
            statement.bindText(42, _tmpType)
          }
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      } else {
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
        statement.bindNull(42)
      }
      val _tmpDetails: MatchDetailsEmbedEntity? = entity.details
      if (_tmpDetails != null) {
        val _tmp_7: Int = if (_tmpDetails.cards) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpDetails.shootouts) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        statement.bindLong(45, _tmpDetails.numShootouts.toLong())
        statement.bindLong(46, _tmpDetails.periods.toLong())
        statement.bindLong(47, _tmpDetails.periodLengthInSeconds.toLong())
        val _tmpCardDurations: MatchCardDurationEntity? = _tmpDetails.cardDurations
        val _tmp_9: String? = __matchCardDurationConverter().listToJson(_tmpCardDurations)
        if (_tmp_9 == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmp_9)
        }
      } else {
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
      }
      val _tmpRemarks: MatchRemarksEmbedEntity? = entity.remarks
      if (_tmpRemarks != null) {
        val _tmpOfficial: String? = _tmpRemarks.official
        if (_tmpOfficial == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpOfficial)
        }
        val _tmpInfo: String? = _tmpRemarks.info
        if (_tmpInfo == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpInfo)
        }
        val _tmpFacility_official: String? = _tmpRemarks.facility_official
        if (_tmpFacility_official == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpFacility_official)
        }
      } else {
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
      }
      val _tmpDwf: MatchDwfEmbedEntity? = entity.dwf
      if (_tmpDwf != null) {
        val _tmpUrl: String? = _tmpDwf.url
        if (_tmpUrl == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmpUrl)
        }
      } else {
        statement.bindNull(52)
      }
      val _tmpPermissions: MatchPermissionsEmbedEntity? = entity.permissions
      if (_tmpPermissions != null) {
        val _tmp_10: Int = if (_tmpPermissions.liveAccess) 1 else 0
        statement.bindLong(53, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpPermissions.liveRegisterGoal) 1 else 0
        statement.bindLong(54, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpPermissions.liveRegisterCard) 1 else 0
        statement.bindLong(55, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpPermissions.liveSubmitScore) 1 else 0
        statement.bindLong(56, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmpPermissions.liveSubmitCards) 1 else 0
        statement.bindLong(57, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmpPermissions.liveUpdateGoalAfterSubmission) 1 else 0
        statement.bindLong(58, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpPermissions.liveUpdateCardAfterSubmission) 1 else 0
        statement.bindLong(59, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmpPermissions.liveNotificationCards) 1 else 0
        statement.bindLong(60, _tmp_17.toLong())
        val _tmp_18: Int = if (_tmpPermissions.liveAddGoalAfterSubmission) 1 else 0
        statement.bindLong(61, _tmp_18.toLong())
        val _tmp_19: Int = if (_tmpPermissions.liveAddCardAfterSubmission) 1 else 0
        statement.bindLong(62, _tmp_19.toLong())
        val _tmp_20: Int = if (_tmpPermissions.dwfViewMatch) 1 else 0
        statement.bindLong(63, _tmp_20.toLong())
      } else {
        statement.bindNull(53)
        statement.bindNull(54)
        statement.bindNull(55)
        statement.bindNull(56)
        statement.bindNull(57)
        statement.bindNull(58)
        statement.bindNull(59)
        statement.bindNull(60)
        statement.bindNull(61)
        statement.bindNull(62)
        statement.bindNull(63)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(68)
        } else {
          statement.bindDouble(68, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(69)
        } else {
          statement.bindDouble(69, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(71)
        } else {
          statement.bindDouble(71, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTemperatureApparent)
        }
        statement.bindDouble(73, _tmpWeather.humidity)
        statement.bindText(74, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(75, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
        statement.bindNull(66)
        statement.bindNull(67)
        statement.bindNull(68)
        statement.bindNull(69)
        statement.bindNull(70)
        statement.bindNull(71)
        statement.bindNull(72)
        statement.bindNull(73)
        statement.bindNull(74)
        statement.bindNull(75)
      }
      // The WHERE values come last, as in the standalone full update: id at 76 and competition
      // type at 77.
      statement.bindLong(76, entity.id.toLong())
      statement.bindText(77, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for PartialMatchEntityNoParentPouleName, used by upsertPartialMatchNoParentPouleName.
   * It behaves like the PartialMatchEntity upsert except that parentPouleName appears in neither
   * half. An existing row keeps its parent poule name, and a newly inserted row gets the column
   * default.
   */
  private val
      __upsertAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityUpsertAdapter<PartialMatchEntityNoParentPouleName> =
      EntityUpsertAdapter<PartialMatchEntityNoParentPouleName>(object :
        EntityInsertAdapter<PartialMatchEntityNoParentPouleName>() {
    // Plain INSERT with 52 columns in the NoParentPouleName order: gender 9, competitionName 10,
    // competition_type 11.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Same layout as the NoParentPouleName OR IGNORE insert: 1 to 17 top-level fields, 18 to 24
    // and 25 to 31 teams, 32 to 35 scores, 36 to 40 location, 41 to 52 weather.
    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, entity.roleName)
      statement.bindText(8, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCompetitionName)
      }
      statement.bindText(11, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_3)
      }
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(16, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(18, _tmpAwayTeam.id.toLong())
      statement.bindText(19, _tmpAwayTeam.name)
      statement.bindText(20, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpLogo)
      }
      statement.bindText(22, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(25, _tmpHomeTeam.id.toLong())
      statement.bindText(26, _tmpHomeTeam.name)
      statement.bindText(27, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpLogo_1)
      }
      statement.bindText(29, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(32, _tmpScore.away.toLong())
      statement.bindLong(33, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(34, _tmpShootouts.away.toLong())
      statement.bindLong(35, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpAddress)
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpType)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
      } else {
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperatureApparent)
        }
        statement.bindDouble(50, _tmpWeather.humidity)
        statement.bindText(51, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(52, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(41)
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<PartialMatchEntityNoParentPouleName>() {
    // The update half sets the same 52 columns and leaves parentPouleName, officials, details,
    // remarks, dwf and permissions untouched on the matched row.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, entity.roleName)
      statement.bindText(8, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCompetitionName)
      }
      statement.bindText(11, __CompetitionType_enumToString(entity.competitionType))
      val _tmp_1: Int = if (entity.approvedByHomeTeam) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.approvedByAwayTeam) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmpCancellationMinute: Int? = entity.cancellationMinute
      if (_tmpCancellationMinute == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpCancellationMinute.toLong())
      }
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_3: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_3 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_3)
      }
      val _tmp_4: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(16, _tmp_4.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUserActionDescription)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(18, _tmpAwayTeam.id.toLong())
      statement.bindText(19, _tmpAwayTeam.name)
      statement.bindText(20, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpLogo)
      }
      statement.bindText(22, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(25, _tmpHomeTeam.id.toLong())
      statement.bindText(26, _tmpHomeTeam.name)
      statement.bindText(27, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpLogo_1)
      }
      statement.bindText(29, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(30, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(32, _tmpScore.away.toLong())
      statement.bindLong(33, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(34, _tmpShootouts.away.toLong())
      statement.bindLong(35, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity? = _tmpLocation.announcement
        val _tmp_5: String? = __announcementConverter().announcementToJson(_tmpAnnouncement_1)
        if (_tmp_5 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_5)
        }
        val _tmpFacility: FacilityEmbedEntity? = _tmpLocation.facility
        if (_tmpFacility != null) {
          val _tmpName: String? = _tmpFacility.name
          if (_tmpName == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpName)
          }
          val _tmpAddress: String? = _tmpFacility.address
          if (_tmpAddress == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpAddress)
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
        }
        val _tmpField: FieldEmbedEntity? = _tmpLocation.field
        if (_tmpField != null) {
          val _tmpName_1: String? = _tmpField.name
          if (_tmpName_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpName_1)
          }
          val _tmpType: String? = _tmpField.type
          if (_tmpType == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpType)
          }
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
      } else {
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
      }
      val _tmpWeather: WeatherEmbedEntity? = entity.weather
      if (_tmpWeather != null) {
        val _tmpConditionCode: String? = _tmpWeather.conditionCode
        if (_tmpConditionCode == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpConditionCode)
        }
        val _tmpDescription: String? = _tmpWeather.description
        if (_tmpDescription == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpDescription)
        }
        val _tmpIconName: String? = _tmpWeather.iconName
        if (_tmpIconName == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpIconName)
        }
        val _tmpIconVector: String? = _tmpWeather.iconVector
        if (_tmpIconVector == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpIconVector)
        }
        val _tmpPrecipitationAmount: Double? = _tmpWeather.precipitationAmount
        if (_tmpPrecipitationAmount == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, _tmpPrecipitationAmount)
        }
        val _tmpPrecipitationChance: Double? = _tmpWeather.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpPrecipitationChance)
        }
        val _tmpPrecipitationType: String? = _tmpWeather.precipitationType
        if (_tmpPrecipitationType == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpPrecipitationType)
        }
        val _tmpTemperature: Double? = _tmpWeather.temperature
        if (_tmpTemperature == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpTemperature)
        }
        val _tmpTemperatureApparent: Double? = _tmpWeather.temperatureApparent
        if (_tmpTemperatureApparent == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpTemperatureApparent)
        }
        statement.bindDouble(50, _tmpWeather.humidity)
        statement.bindText(51, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(52, _tmpWeather.grade.toLong())
      } else {
        statement.bindNull(41)
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
      }
      // The WHERE values follow the 52 SET values: id at 53 and competition type at 54.
      statement.bindLong(53, entity.id.toLong())
      statement.bindText(54, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for match actions, used by upsertMatchActions. Each action is inserted, or updated in
   * all 14 columns when the insert hits a uniqueness conflict, so sending the same action twice
   * leaves one row holding the latest values.
   */
  private val __upsertAdapterOfMatchActionEntity: EntityUpsertAdapter<MatchActionEntity> =
      EntityUpsertAdapter<MatchActionEntity>(object : EntityInsertAdapter<MatchActionEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `match_actions` (`id`,`match_id`,`action`,`action_type`,`side`,`action_at`,`seconds_since_start`,`player_id`,`team_staff_id`,`person_name`,`duration_in_seconds`,`competition_type`,`reason`,`shootouts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Same 14-column binding as the OR IGNORE action insert.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchActionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.matchId.toLong())
      statement.bindText(3, __MatchActionKind_enumToString(entity.action))
      statement.bindText(4, __MatchActionType_enumToString(entity.actionType))
      statement.bindText(5, __MatchSide_enumToString(entity.side))
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.actionAt)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp)
      }
      statement.bindLong(7, entity.secondsSinceStart.toLong())
      val _tmpPlayerId: Long? = entity.playerId
      if (_tmpPlayerId == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpPlayerId.toLong())
      }
      val _tmpTeamStaffId: Long? = entity.teamStaffId
      if (_tmpTeamStaffId == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpTeamStaffId.toLong())
      }
      val _tmpPersonName: String? = entity.personName
      if (_tmpPersonName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpPersonName)
      }
      val _tmpDurationInSeconds: Int? = entity.durationInSeconds
      if (_tmpDurationInSeconds == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDurationInSeconds.toLong())
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      statement.bindText(13, entity.reason)
      statement.bindText(14, __shootoutConverter().listToJson(entity.shootouts))
    }
  }, object : EntityDeleteOrUpdateAdapter<MatchActionEntity>() {
    // Plain UPDATE of all 14 columns, locating the action by id and competition_type at 15 and 16.
    protected override fun createQuery(): String =
        "UPDATE `match_actions` SET `id` = ?,`match_id` = ?,`action` = ?,`action_type` = ?,`side` = ?,`action_at` = ?,`seconds_since_start` = ?,`player_id` = ?,`team_staff_id` = ?,`person_name` = ?,`duration_in_seconds` = ?,`competition_type` = ?,`reason` = ?,`shootouts` = ? WHERE `id` = ? AND `competition_type` = ?"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchActionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.matchId.toLong())
      statement.bindText(3, __MatchActionKind_enumToString(entity.action))
      statement.bindText(4, __MatchActionType_enumToString(entity.actionType))
      statement.bindText(5, __MatchSide_enumToString(entity.side))
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.actionAt)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp)
      }
      statement.bindLong(7, entity.secondsSinceStart.toLong())
      val _tmpPlayerId: Long? = entity.playerId
      if (_tmpPlayerId == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpPlayerId.toLong())
      }
      val _tmpTeamStaffId: Long? = entity.teamStaffId
      if (_tmpTeamStaffId == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpTeamStaffId.toLong())
      }
      val _tmpPersonName: String? = entity.personName
      if (_tmpPersonName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpPersonName)
      }
      val _tmpDurationInSeconds: Int? = entity.durationInSeconds
      if (_tmpDurationInSeconds == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDurationInSeconds.toLong())
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      statement.bindText(13, entity.reason)
      statement.bindText(14, __shootoutConverter().listToJson(entity.shootouts))
      // The key is bound after the SET values: id at 15 and competition type at 16, for 16
      // placeholders in total.
      statement.bindLong(15, entity.id.toLong())
      statement.bindText(16, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for UpcomingInternationalMatchEntity into its own upcoming_int_matches table, used by
   * upsertUpcomingMatches. That table has 29 columns and no role_name, approval, location,
   * weather, details, remarks, dwf or permissions columns.
   */
  private val __upsertAdapterOfUpcomingInternationalMatchEntity:
      EntityUpsertAdapter<UpcomingInternationalMatchEntity> =
      EntityUpsertAdapter<UpcomingInternationalMatchEntity>(object :
        EntityInsertAdapter<UpcomingInternationalMatchEntity>() {
    // Column list: ten scalar fields, the announcement, seven columns per team, then the two score
    // pairs, for 29 placeholders.
    protected override fun createQuery(): String =
        "INSERT INTO `upcoming_int_matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`status`,`gender`,`competitionName`,`competition_type`,`announcement`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Layout: 1 to 10 scalar fields, with role at 6, status at 7 and competition_type at 10; 11
    // announcement; 12 to 18 away team; 19 to 25 home team; 26 to 29 score and shootouts.
    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: UpcomingInternationalMatchEntity,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpCompetitionName)
      }
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      // The converter returns String?, so column 11 can be NULL.
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_1: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_1 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_1)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(12, _tmpAwayTeam.id.toLong())
      statement.bindText(13, _tmpAwayTeam.name)
      statement.bindText(14, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpLogo)
      }
      statement.bindText(16, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(17, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(19, _tmpHomeTeam.id.toLong())
      statement.bindText(20, _tmpHomeTeam.name)
      statement.bindText(21, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpLogo_1)
      }
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(26, _tmpScore.away.toLong())
      statement.bindLong(27, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(28, _tmpShootouts.away.toLong())
      statement.bindLong(29, _tmpShootouts.home.toLong())
    }
  }, object : EntityDeleteOrUpdateAdapter<UpcomingInternationalMatchEntity>() {
    // Unlike every other update in this class, the WHERE clause uses id alone, so an upcoming
    // match is located by id regardless of competition type. The binding of competition_type at 10
    // still overwrites that column on the matched row.
    protected override fun createQuery(): String =
        "UPDATE `upcoming_int_matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`announcement` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ? WHERE `id` = ?"

    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: UpcomingInternationalMatchEntity,
    ) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime? = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      statement.bindText(6, __MatchRole_enumToString(entity.role))
      statement.bindText(7, __MatchStatus_enumToString(entity.status))
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpGender)
      }
      val _tmpCompetitionName: String? = entity.competitionName
      if (_tmpCompetitionName == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpCompetitionName)
      }
      statement.bindText(10, __CompetitionType_enumToString(entity.competitionType))
      val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
      val _tmp_1: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_1 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_1)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      statement.bindLong(12, _tmpAwayTeam.id.toLong())
      statement.bindText(13, _tmpAwayTeam.name)
      statement.bindText(14, _tmpAwayTeam.shortName)
      val _tmpLogo: String? = _tmpAwayTeam.logo
      if (_tmpLogo == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpLogo)
      }
      statement.bindText(16, __matchPersonConverter().listToJson(_tmpAwayTeam.players))
      statement.bindText(17, __matchPersonConverter().listToJson(_tmpAwayTeam.teamStaff))
      val _tmpFederationReferenceId: String? = _tmpAwayTeam.federationReferenceId
      if (_tmpFederationReferenceId == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFederationReferenceId)
      }
      val _tmpHomeTeam: TeamEmbedEntity = entity.homeTeam
      statement.bindLong(19, _tmpHomeTeam.id.toLong())
      statement.bindText(20, _tmpHomeTeam.name)
      statement.bindText(21, _tmpHomeTeam.shortName)
      val _tmpLogo_1: String? = _tmpHomeTeam.logo
      if (_tmpLogo_1 == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpLogo_1)
      }
      statement.bindText(23, __matchPersonConverter().listToJson(_tmpHomeTeam.players))
      statement.bindText(24, __matchPersonConverter().listToJson(_tmpHomeTeam.teamStaff))
      val _tmpFederationReferenceId_1: String? = _tmpHomeTeam.federationReferenceId
      if (_tmpFederationReferenceId_1 == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpFederationReferenceId_1)
      }
      val _tmpScore: ScoreEmbedEntity = entity.score
      statement.bindLong(26, _tmpScore.away.toLong())
      statement.bindLong(27, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      statement.bindLong(28, _tmpShootouts.away.toLong())
      statement.bindLong(29, _tmpShootouts.home.toLong())
      // Only one WHERE value follows the 29 SET values, giving 30 placeholders.
      statement.bindLong(30, entity.id.toLong())
    }
  })

  /**
   * Upsert for links between a match and a calendar event, used by upsertMatchCalendarEventIds. A
   * new link is inserted; on a uniqueness conflict, the row with the same match_id and
   * competition_type has its calendar_event_id replaced.
   */
  private val __upsertAdapterOfMatchCalendarEventIdEntity:
      EntityUpsertAdapter<MatchCalendarEventIdEntity> =
      EntityUpsertAdapter<MatchCalendarEventIdEntity>(object :
        EntityInsertAdapter<MatchCalendarEventIdEntity>() {
    // Three columns: the match id, the calendar event id and the competition type name.
    protected override fun createQuery(): String =
        "INSERT INTO `match_calendar_event_id` (`match_id`,`calendar_event_id`,`competition_type`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchCalendarEventIdEntity) {
      statement.bindLong(1, entity.matchId.toLong())
      statement.bindLong(2, entity.calendarEventId.toLong())
      statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
    }
  }, object : EntityDeleteOrUpdateAdapter<MatchCalendarEventIdEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `match_calendar_event_id` SET `match_id` = ?,`calendar_event_id` = ?,`competition_type` = ? WHERE `match_id` = ? AND `competition_type` = ?"

    // Indexes 4 and 5 repeat the match id and competition type for the WHERE clause. Example:
    // matchId 12345, calendarEventId 77 and National bind 12345, 77, "National", 12345,
    // "National", so an existing link for that match gets its event id replaced by 77.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchCalendarEventIdEntity) {
      statement.bindLong(1, entity.matchId.toLong())
      statement.bindLong(2, entity.calendarEventId.toLong())
      statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
      statement.bindLong(4, entity.matchId.toLong())
      statement.bindText(5, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Runs the partial upsert for the whole list on a writable connection inside one transaction
   * (isReadOnly = false, inTransaction = true). If any entity fails with an error other than a
   * uniqueness conflict, the exception leaves the block and the transaction rolls back, so none of
   * the list is kept. Each committed write also wakes any flow observing matches. An empty list
   * runs no statements.
   */
  public override suspend fun upsertMatches(matches: List<PartialMatchEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPartialMatchEntityAsMatchEntity.upsert(_connection, matches)
  }

  /**
   * Single-entity full upsert, also in its own write transaction. It overwrites every match
   * column, unlike upsertMatches and upsertPartialMatchNoParentPouleName.
   */
  public override suspend fun upsertMatch(match: MatchEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfMatchEntity.upsert(_connection, match)
  }

  /**
   * Writes the whole list in one transaction through the upsert that never touches
   * parentPouleName, officials, details, remarks, dwf or permissions.
   */
  public override suspend fun upsertPartialMatchNoParentPouleName(match:
      List<PartialMatchEntityNoParentPouleName>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __upsertAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity.upsert(_connection, match)
  }

  /**
   * Upserts all actions in one transaction, so observers of getMatchActions see either none or all
   * of the list's changes. Rows already stored but missing from the list are not removed here;
   * deleteActionsForMatchNotIn does that.
   */
  public override suspend fun upsertMatchActions(matchActions: List<MatchActionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMatchActionEntity.upsert(_connection, matchActions)
  }

  /**
   * Upserts the list into upcoming_int_matches in one transaction, locating existing rows by id
   * alone. Stale rows are removed separately by deleteUpcomingMatchesNotIn.
   */
  public override suspend fun upsertUpcomingMatches(matches:
      List<UpcomingInternationalMatchEntity>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __upsertAdapterOfUpcomingInternationalMatchEntity.upsert(_connection, matches)
  }

  /**
   * Upserts calendar links in one transaction. A link whose match_id and competition_type already
   * exist has its calendar_event_id replaced rather than duplicated.
   */
  public override suspend fun upsertMatchCalendarEventIds(matches:
      List<MatchCalendarEventIdEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMatchCalendarEventIdEntity.upsert(_connection, matches)
  }

  // getMatch reads one match row with its embedded parts and maps it to a MatchEntity.
  override fun getMatch(id: Long, competitionType: CompetitionType): Flow<MatchEntity?> {
    // Filters on both id and competition_type, so the same id under National and International
    // gives two distinct matches. SELECT * takes column positions from the table definition, which
    // is why the indexes below are looked up by name.
    val _sql: String = "SELECT * FROM matches WHERE id = ? AND competition_type = ?"
    // Builds a Flow that runs this block outside an explicit transaction (inTransaction = false)
    // and runs it again whenever Room records a write to the matches table. Each run emits the
    // current MatchEntity or null. Any write to matches triggers a re-query, not only writes to
    // this id.
    return createFlow(__db, false, arrayOf("matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound by index: 1 is the id, 2 the competition type name from the same
        // helper the writers use, so the filter text matches the stored text exactly.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        // Each lookup maps a column name to its position in this result and throws if the result
        // lacks that column. A table missing any expected column therefore fails before the first
        // row is read, instead of reading from a wrong position.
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
        val _columnIndexOfOfficials: Int = getColumnIndexOrThrow(_stmt, "officials")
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
        val _columnIndexOfAwayTeamTeamStaff: Int = getColumnIndexOrThrow(_stmt,
            "away_team_team_staff")
        val _columnIndexOfAwayTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "away_team_federationReferenceId")
        val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfHomeTeamName: Int = getColumnIndexOrThrow(_stmt, "home_team_name")
        val _columnIndexOfHomeTeamShortName: Int = getColumnIndexOrThrow(_stmt,
            "home_team_short_name")
        val _columnIndexOfHomeTeamLogo: Int = getColumnIndexOrThrow(_stmt, "home_team_logo")
        val _columnIndexOfHomeTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "home_team_players")
        val _columnIndexOfHomeTeamTeamStaff: Int = getColumnIndexOrThrow(_stmt,
            "home_team_team_staff")
        val _columnIndexOfHomeTeamFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "home_team_federationReferenceId")
        val _columnIndexOfScoreAway: Int = getColumnIndexOrThrow(_stmt, "score_away")
        val _columnIndexOfScoreHome: Int = getColumnIndexOrThrow(_stmt, "score_home")
        val _columnIndexOfShootoutsAway: Int = getColumnIndexOrThrow(_stmt, "shootouts_away")
        val _columnIndexOfShootoutsHome: Int = getColumnIndexOrThrow(_stmt, "shootouts_home")
        val _columnIndexOfLocationAnnouncement: Int = getColumnIndexOrThrow(_stmt,
            "location_announcement")
        val _columnIndexOfLocationFacilityName: Int = getColumnIndexOrThrow(_stmt,
            "location_facility_name")
        val _columnIndexOfLocationFacilityAddress: Int = getColumnIndexOrThrow(_stmt,
            "location_facility_address")
        val _columnIndexOfLocationFieldName: Int = getColumnIndexOrThrow(_stmt, "location_field_name")
        val _columnIndexOfLocationFieldType: Int = getColumnIndexOrThrow(_stmt, "location_field_type")
        val _columnIndexOfDetailsCards: Int = getColumnIndexOrThrow(_stmt, "details_cards")
        val _columnIndexOfDetailsShootouts: Int = getColumnIndexOrThrow(_stmt, "details_shootouts")
        val _columnIndexOfDetailsNumShootouts: Int = getColumnIndexOrThrow(_stmt,
            "details_num_shootouts")
        val _columnIndexOfDetailsPeriods: Int = getColumnIndexOrThrow(_stmt, "details_periods")
        val _columnIndexOfDetailsPeriodLengthInSeconds: Int = getColumnIndexOrThrow(_stmt,
            "details_period_length_in_seconds")
        val _columnIndexOfDetailsCardDurations: Int = getColumnIndexOrThrow(_stmt,
            "details_card_durations")
        val _columnIndexOfRemarksOfficial: Int = getColumnIndexOrThrow(_stmt, "remarks_official")
        val _columnIndexOfRemarksInfo: Int = getColumnIndexOrThrow(_stmt, "remarks_info")
        val _columnIndexOfRemarksFacilityOfficial: Int = getColumnIndexOrThrow(_stmt,
            "remarks_facility_official")
        val _columnIndexOfDwfUrl: Int = getColumnIndexOrThrow(_stmt, "dwf_url")
        val _columnIndexOfPermissionsLiveAccess: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_access")
        val _columnIndexOfPermissionsLiveRegisterGoal: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_register_goal")
        val _columnIndexOfPermissionsLiveRegisterCard: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_register_card")
        val _columnIndexOfPermissionsLiveSubmitScore: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_submit_score")
        val _columnIndexOfPermissionsLiveSubmitCards: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_submit_cards")
        val _columnIndexOfPermissionsLiveUpdateGoalAfterSubmission: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_update_goal_after_submission")
        val _columnIndexOfPermissionsLiveUpdateCardAfterSubmission: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_update_card_after_submission")
        val _columnIndexOfPermissionsLiveNotificationCards: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_notification_cards")
        val _columnIndexOfPermissionsLiveAddGoalAfterSubmission: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_add_goal_after_submission")
        val _columnIndexOfPermissionsLiveAddCardAfterSubmission: Int = getColumnIndexOrThrow(_stmt,
            "permissions_live_add_card_after_submission")
        val _columnIndexOfPermissionsDwfViewMatch: Int = getColumnIndexOrThrow(_stmt,
            "permissions_dwf_view_match")
        val _columnIndexOfWeatherConditionCode: Int = getColumnIndexOrThrow(_stmt,
            "weather_condition_code")
        val _columnIndexOfWeatherDescription: Int = getColumnIndexOrThrow(_stmt,
            "weather_description")
        val _columnIndexOfWeatherIconName: Int = getColumnIndexOrThrow(_stmt, "weather_icon_name")
        val _columnIndexOfWeatherIconVector: Int = getColumnIndexOrThrow(_stmt,
            "weather_icon_vector")
        val _columnIndexOfWeatherPrecipitationAmount: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_amount")
        val _columnIndexOfWeatherPrecipitationChance: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_chance")
        val _columnIndexOfWeatherPrecipitationType: Int = getColumnIndexOrThrow(_stmt,
            "weather_precipitation_type")
        val _columnIndexOfWeatherTemperature: Int = getColumnIndexOrThrow(_stmt,
            "weather_temperature")
        val _columnIndexOfWeatherTemperatureApparent: Int = getColumnIndexOrThrow(_stmt,
            "weather_temperatureApparent")
        val _columnIndexOfWeatherHumidity: Int = getColumnIndexOrThrow(_stmt, "weather_humidity")
        val _columnIndexOfWeatherRating: Int = getColumnIndexOrThrow(_stmt, "weather_rating")
        val _columnIndexOfWeatherGrade: Int = getColumnIndexOrThrow(_stmt, "weather_grade")
        // The result is a single nullable entity. Only the first row is read, so if several rows
        // shared the id and competition type, the rest would be ignored.
        val _result: MatchEntity?
        if (_stmt.step()) {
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
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate_1: OffsetDateTime?
          // The date column may be NULL; the converter turns a NULL date into a null field.
          _tmpDate_1 = __offsetDateTimeConverter.toOffsetDateTime(_tmpDate)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          // role, status and competitionType are read as non-null text and converted by
          // stringToEnum helpers that throw IllegalArgumentException on an unknown name. One
          // unrecognised value fails the whole mapping, and the flow's collector then receives
          // that exception instead of an entity.
          val _tmpRole: MatchRole
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRole)
          _tmpRole = __MatchRole_stringToEnum(_tmp_1)
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __MatchStatus_stringToEnum(_tmp_2)
          val _tmpCompetitionType: CompetitionType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_3)
          // Booleans come back as integers, and any non-zero value counts as true: a stored 1
          // gives true and a stored 0 gives false. All approval, user action, details and
          // permission flags are read this way.
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_4 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_5 != 0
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
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          // The announcement column may be NULL. The converter receives the null and the field
          // is then null.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_6)
          // officials may be NULL. In that case the converter receives null, and its return value
          // becomes MatchEntity.officials unchanged.
          val _tmpOfficials: List<MatchOfficialEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfOfficials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfOfficials)
          }
          _tmpOfficials = __matchOfficialConverter().jsonToList(_tmp_7)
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
          val _tmpAwayTeamId: Long
          _tmpAwayTeamId = _stmt.getLong(_columnIndexOfAwayTeamId)
          val _tmpAwayTeamName: String
          _tmpAwayTeamName = _stmt.getText(_columnIndexOfAwayTeamName)
          val _tmpAwayTeamShortName: String
          _tmpAwayTeamShortName = _stmt.getText(_columnIndexOfAwayTeamShortName)
          val _tmpAwayTeamLogo: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamLogo)) {
            _tmpAwayTeamLogo = null
          } else {
            _tmpAwayTeamLogo = _stmt.getText(_columnIndexOfAwayTeamLogo)
          }
          // The players and staff columns are read with getText and no isNull check, so they must
          // hold text. The writers always bind text there, because listToJson's result goes to
          // bindText.
          val _tmpAwayTeamPlayers: List<MatchPersonEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfAwayTeamPlayers)
          _tmpAwayTeamPlayers = __matchPersonConverter().jsonToList(_tmp_9)
          val _tmpAwayTeamTeamStaff: List<MatchPersonEntity>
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfAwayTeamTeamStaff)
          _tmpAwayTeamTeamStaff = __matchPersonConverter().jsonToList(_tmp_10)
          val _tmpAwayTeamFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamFederationReferenceId)) {
            _tmpAwayTeamFederationReferenceId = null
          } else {
            _tmpAwayTeamFederationReferenceId =
                _stmt.getText(_columnIndexOfAwayTeamFederationReferenceId)
          }
          // The away team is assembled from seven columns passed positionally in the order id,
          // name, shortName, logo, players, teamStaff, federationReferenceId. This order must
          // match TeamEmbedEntity's parameters, because two of them are Strings that would swap
          // silently.
          val _tmpAwayTeam: TeamEmbedEntity
          _tmpAwayTeam =
              TeamEmbedEntity(_tmpAwayTeamId,_tmpAwayTeamName,_tmpAwayTeamShortName,_tmpAwayTeamLogo,_tmpAwayTeamPlayers,_tmpAwayTeamTeamStaff,_tmpAwayTeamFederationReferenceId)
          val _tmpHomeTeamId: Long
          _tmpHomeTeamId = _stmt.getLong(_columnIndexOfHomeTeamId)
          val _tmpHomeTeamName: String
          _tmpHomeTeamName = _stmt.getText(_columnIndexOfHomeTeamName)
          val _tmpHomeTeamShortName: String
          _tmpHomeTeamShortName = _stmt.getText(_columnIndexOfHomeTeamShortName)
          val _tmpHomeTeamLogo: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamLogo)) {
            _tmpHomeTeamLogo = null
          } else {
            _tmpHomeTeamLogo = _stmt.getText(_columnIndexOfHomeTeamLogo)
          }
          val _tmpHomeTeamPlayers: List<MatchPersonEntity>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfHomeTeamPlayers)
          _tmpHomeTeamPlayers = __matchPersonConverter().jsonToList(_tmp_11)
          val _tmpHomeTeamTeamStaff: List<MatchPersonEntity>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfHomeTeamTeamStaff)
          _tmpHomeTeamTeamStaff = __matchPersonConverter().jsonToList(_tmp_12)
          val _tmpHomeTeamFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfHomeTeamFederationReferenceId)) {
            _tmpHomeTeamFederationReferenceId = null
          } else {
            _tmpHomeTeamFederationReferenceId =
                _stmt.getText(_columnIndexOfHomeTeamFederationReferenceId)
          }
          val _tmpHomeTeam: TeamEmbedEntity
          _tmpHomeTeam =
              TeamEmbedEntity(_tmpHomeTeamId,_tmpHomeTeamName,_tmpHomeTeamShortName,_tmpHomeTeamLogo,_tmpHomeTeamPlayers,_tmpHomeTeamTeamStaff,_tmpHomeTeamFederationReferenceId)
          // Score and shootouts are built as (away, home) pairs from four integer columns,
          // mirroring the writers' order at 34 to 37.
          val _tmpScoreAway: Int
          _tmpScoreAway = _stmt.getLong(_columnIndexOfScoreAway).toInt()
          val _tmpScoreHome: Int
          _tmpScoreHome = _stmt.getLong(_columnIndexOfScoreHome).toInt()
          val _tmpScore: ScoreEmbedEntity
          _tmpScore = ScoreEmbedEntity(_tmpScoreAway,_tmpScoreHome)
          val _tmpShootoutsAway: Int
          _tmpShootoutsAway = _stmt.getLong(_columnIndexOfShootoutsAway).toInt()
          val _tmpShootoutsHome: Int
          _tmpShootoutsHome = _stmt.getLong(_columnIndexOfShootoutsHome).toInt()
          val _tmpShootouts: ScoreEmbedEntity
          _tmpShootouts = ScoreEmbedEntity(_tmpShootoutsAway,_tmpShootoutsHome)
          // Example: location_announcement is NULL, facility name holds "Sports Park" and the
          // other three columns are NULL. The five-column check fails, so a location is built. Its
          // facility gets name "Sports Park" and address null, its field stays null because both
          // field columns are NULL, and its announcement is whatever the converter returns for
          // null.
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(_columnIndexOfLocationAnnouncement) &&
              _stmt.isNull(_columnIndexOfLocationFacilityName) &&
              _stmt.isNull(_columnIndexOfLocationFacilityAddress) &&
              _stmt.isNull(_columnIndexOfLocationFieldName) &&
              _stmt.isNull(_columnIndexOfLocationFieldType)) {
            _tmpLocation = null
          } else {
            // The location announcement is decoded from its own column with the same converter as
            // the match-level announcement.
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfLocationAnnouncement)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfLocationAnnouncement)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_13)
            val _tmpFacility: FacilityEmbedEntity?
            if (_stmt.isNull(_columnIndexOfLocationFacilityName) &&
                _stmt.isNull(_columnIndexOfLocationFacilityAddress)) {
              _tmpFacility = null
            } else {
              val _tmpName: String?
              if (_stmt.isNull(_columnIndexOfLocationFacilityName)) {
                _tmpName = null
              } else {
                _tmpName = _stmt.getText(_columnIndexOfLocationFacilityName)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_columnIndexOfLocationFacilityAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfLocationFacilityAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            if (_stmt.isNull(_columnIndexOfLocationFieldName) &&
                _stmt.isNull(_columnIndexOfLocationFieldType)) {
              _tmpField = null
            } else {
              val _tmpName_1: String?
              if (_stmt.isNull(_columnIndexOfLocationFieldName)) {
                _tmpName_1 = null
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfLocationFieldName)
              }
              val _tmpType: String?
              if (_stmt.isNull(_columnIndexOfLocationFieldType)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(_columnIndexOfLocationFieldType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_1,_tmpType)
            }
            _tmpLocation =
                LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          // details is rebuilt when any of its six columns holds a value. Present details objects
          // always write integers into 43 to 47, so rows from these writers either have all five
          // numeric columns set or all six columns NULL.
          val _tmpDetails: MatchDetailsEmbedEntity?
          if (_stmt.isNull(_columnIndexOfDetailsCards) &&
              _stmt.isNull(_columnIndexOfDetailsShootouts) &&
              _stmt.isNull(_columnIndexOfDetailsNumShootouts) &&
              _stmt.isNull(_columnIndexOfDetailsPeriods) &&
              _stmt.isNull(_columnIndexOfDetailsPeriodLengthInSeconds) &&
              _stmt.isNull(_columnIndexOfDetailsCardDurations)) {
            _tmpDetails = null
          } else {
            val _tmpCards: Boolean
            val _tmp_14: Int
            _tmp_14 = _stmt.getLong(_columnIndexOfDetailsCards).toInt()
            _tmpCards = _tmp_14 != 0
            val _tmpShootouts_1: Boolean
            val _tmp_15: Int
            _tmp_15 = _stmt.getLong(_columnIndexOfDetailsShootouts).toInt()
            _tmpShootouts_1 = _tmp_15 != 0
            val _tmpNumShootouts: Int
            _tmpNumShootouts = _stmt.getLong(_columnIndexOfDetailsNumShootouts).toInt()
            val _tmpPeriods: Int
            _tmpPeriods = _stmt.getLong(_columnIndexOfDetailsPeriods).toInt()
            val _tmpPeriodLengthInSeconds: Int
            _tmpPeriodLengthInSeconds =
                _stmt.getLong(_columnIndexOfDetailsPeriodLengthInSeconds).toInt()
            // The column text is nullable, but jsonToList returns a non-null
            // MatchCardDurationEntity, so the converter decides what a NULL column becomes inside
            // a present details object.
            val _tmpCardDurations: MatchCardDurationEntity
            val _tmp_16: String?
            if (_stmt.isNull(_columnIndexOfDetailsCardDurations)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _stmt.getText(_columnIndexOfDetailsCardDurations)
            }
            _tmpCardDurations = __matchCardDurationConverter().jsonToList(_tmp_16)
            _tmpDetails =
                MatchDetailsEmbedEntity(_tmpCards,_tmpShootouts_1,_tmpNumShootouts,_tmpPeriods,_tmpPeriodLengthInSeconds,_tmpCardDurations)
          }
          // remarks is rebuilt when any of its three text columns is non-NULL, and each field is
          // then read on its own, so a remarks row with only info set keeps official and
          // facility_official as null.
          val _tmpRemarks: MatchRemarksEmbedEntity?
          if (_stmt.isNull(_columnIndexOfRemarksOfficial) &&
              _stmt.isNull(_columnIndexOfRemarksInfo) &&
              _stmt.isNull(_columnIndexOfRemarksFacilityOfficial)) {
            _tmpRemarks = null
          } else {
            val _tmpOfficial: String?
            if (_stmt.isNull(_columnIndexOfRemarksOfficial)) {
              _tmpOfficial = null
            } else {
              _tmpOfficial = _stmt.getText(_columnIndexOfRemarksOfficial)
            }
            val _tmpInfo: String?
            if (_stmt.isNull(_columnIndexOfRemarksInfo)) {
              _tmpInfo = null
            } else {
              _tmpInfo = _stmt.getText(_columnIndexOfRemarksInfo)
            }
            val _tmpFacilityOfficial: String?
            if (_stmt.isNull(_columnIndexOfRemarksFacilityOfficial)) {
              _tmpFacilityOfficial = null
            } else {
              _tmpFacilityOfficial = _stmt.getText(_columnIndexOfRemarksFacilityOfficial)
            }
            _tmpRemarks =
                MatchRemarksEmbedEntity(_tmpOfficial,_tmpInfo,_tmpFacilityOfficial)
          }
          // dwf has a single column, so its presence test is just whether dwf_url is non-NULL. A
          // stored url yields MatchDwfEmbedEntity holding it, and NULL yields dwf = null.
          val _tmpDwf: MatchDwfEmbedEntity?
          if (!(_stmt.isNull(_columnIndexOfDwfUrl))) {
            val _tmpDwfUrl: String?
            if (_stmt.isNull(_columnIndexOfDwfUrl)) {
              _tmpDwfUrl = null
            } else {
              _tmpDwfUrl = _stmt.getText(_columnIndexOfDwfUrl)
            }
            _tmpDwf = MatchDwfEmbedEntity(_tmpDwfUrl)
          } else {
            _tmpDwf = null
          }
          // permissions is rebuilt when any of its eleven flag columns is non-NULL. Since the
          // writers set all eleven or none, a stored permissions object comes back with every flag
          // decoded from 0 or 1.
          val _tmpPermissions: MatchPermissionsEmbedEntity?
          if (_stmt.isNull(_columnIndexOfPermissionsLiveAccess) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveRegisterGoal) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveRegisterCard) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveSubmitScore) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveSubmitCards) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveUpdateGoalAfterSubmission) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveUpdateCardAfterSubmission) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveNotificationCards) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveAddGoalAfterSubmission) &&
              _stmt.isNull(_columnIndexOfPermissionsLiveAddCardAfterSubmission) &&
              _stmt.isNull(_columnIndexOfPermissionsDwfViewMatch)) {
            _tmpPermissions = null
          } else {
            val _tmpLiveAccess: Boolean
            val _tmp_17: Int
            _tmp_17 = _stmt.getLong(_columnIndexOfPermissionsLiveAccess).toInt()
            _tmpLiveAccess = _tmp_17 != 0
            val _tmpLiveRegisterGoal: Boolean
            val _tmp_18: Int
            _tmp_18 = _stmt.getLong(_columnIndexOfPermissionsLiveRegisterGoal).toInt()
            _tmpLiveRegisterGoal = _tmp_18 != 0
            val _tmpLiveRegisterCard: Boolean
            val _tmp_19: Int
            _tmp_19 = _stmt.getLong(_columnIndexOfPermissionsLiveRegisterCard).toInt()
            _tmpLiveRegisterCard = _tmp_19 != 0
            val _tmpLiveSubmitScore: Boolean
            val _tmp_20: Int
            _tmp_20 = _stmt.getLong(_columnIndexOfPermissionsLiveSubmitScore).toInt()
            _tmpLiveSubmitScore = _tmp_20 != 0
            val _tmpLiveSubmitCards: Boolean
            val _tmp_21: Int
            _tmp_21 = _stmt.getLong(_columnIndexOfPermissionsLiveSubmitCards).toInt()
            _tmpLiveSubmitCards = _tmp_21 != 0
            val _tmpLiveUpdateGoalAfterSubmission: Boolean
            val _tmp_22: Int
            _tmp_22 =
                _stmt.getLong(_columnIndexOfPermissionsLiveUpdateGoalAfterSubmission).toInt()
            _tmpLiveUpdateGoalAfterSubmission = _tmp_22 != 0
            val _tmpLiveUpdateCardAfterSubmission: Boolean
            val _tmp_23: Int
            _tmp_23 =
                _stmt.getLong(_columnIndexOfPermissionsLiveUpdateCardAfterSubmission).toInt()
            _tmpLiveUpdateCardAfterSubmission = _tmp_23 != 0
            val _tmpLiveNotificationCards: Boolean
            val _tmp_24: Int
            _tmp_24 = _stmt.getLong(_columnIndexOfPermissionsLiveNotificationCards).toInt()
            _tmpLiveNotificationCards = _tmp_24 != 0
            val _tmpLiveAddGoalAfterSubmission: Boolean
            val _tmp_25: Int
            _tmp_25 = _stmt.getLong(_columnIndexOfPermissionsLiveAddGoalAfterSubmission).toInt()
            _tmpLiveAddGoalAfterSubmission = _tmp_25 != 0
            val _tmpLiveAddCardAfterSubmission: Boolean
            val _tmp_26: Int
            _tmp_26 = _stmt.getLong(_columnIndexOfPermissionsLiveAddCardAfterSubmission).toInt()
            _tmpLiveAddCardAfterSubmission = _tmp_26 != 0
            val _tmpDwfViewMatch: Boolean
            val _tmp_27: Int
            _tmp_27 = _stmt.getLong(_columnIndexOfPermissionsDwfViewMatch).toInt()
            _tmpDwfViewMatch = _tmp_27 != 0
            _tmpPermissions =
                MatchPermissionsEmbedEntity(_tmpLiveAccess,_tmpLiveRegisterGoal,_tmpLiveRegisterCard,_tmpLiveSubmitScore,_tmpLiveSubmitCards,_tmpLiveUpdateGoalAfterSubmission,_tmpLiveUpdateCardAfterSubmission,_tmpLiveNotificationCards,_tmpLiveAddGoalAfterSubmission,_tmpLiveAddCardAfterSubmission,_tmpDwfViewMatch)
          }
          // weather is rebuilt when any of its twelve columns holds a value. Present weather
          // always writes humidity, rating and grade, so rows from these writers that carry
          // weather always pass this test.
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(_columnIndexOfWeatherConditionCode) &&
              _stmt.isNull(_columnIndexOfWeatherDescription) &&
              _stmt.isNull(_columnIndexOfWeatherIconName) &&
              _stmt.isNull(_columnIndexOfWeatherIconVector) &&
              _stmt.isNull(_columnIndexOfWeatherPrecipitationAmount) &&
              _stmt.isNull(_columnIndexOfWeatherPrecipitationChance) &&
              _stmt.isNull(_columnIndexOfWeatherPrecipitationType) &&
              _stmt.isNull(_columnIndexOfWeatherTemperature) &&
              _stmt.isNull(_columnIndexOfWeatherTemperatureApparent) &&
              _stmt.isNull(_columnIndexOfWeatherHumidity) &&
              _stmt.isNull(_columnIndexOfWeatherRating) &&
              _stmt.isNull(_columnIndexOfWeatherGrade)) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfWeatherConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfWeatherConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfWeatherDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfWeatherDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfWeatherIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfWeatherIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfWeatherPrecipitationAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfWeatherPrecipitationChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationType)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfWeatherPrecipitationType)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfWeatherTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfWeatherTemperatureApparent)
            }
            // humidity, rating and grade are read without null checks, because the writers always
            // bind them when weather is present. The rating text goes through
            // __WeatherRating_stringToEnum, which throws for any name other than the four
            // constants.
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfWeatherHumidity)
            val _tmpRating: WeatherRating
            val _tmp_28: String
            _tmp_28 = _stmt.getText(_columnIndexOfWeatherRating)
            _tmpRating = __WeatherRating_stringToEnum(_tmp_28)
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfWeatherGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // MatchEntity takes its 29 arguments positionally, in an order unlike the column order:
          // for instance awayTeam comes before homeTeam, and date is sixth. Swapping two arguments
          // of the same type, such as the two teams or the two approval flags, would compile and
          // silently mix data.
          _result =
              MatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate_1,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpDetails,_tmpRemarks,_tmpDwf,_tmpPermissions,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpGender,_tmpCompetitionName,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpOfficials,_tmpUserActionRequired,_tmpUserActionDescription)
        } else {
          // No matching row gives null. A collector therefore sees null until the match is stored,
          // and a value after the next write to matches.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or enum
        // conversion throws partway through a row.
        _stmt.close()
      }
    }
  }

  /**
   * Observes the actions of one match as a list, re-queried whenever match_actions changes.
   * Filtering by both match_id and competition_type keeps actions of a national match apart from
   * those of an international match with the same id.
   */
  override fun getMatchActions(matchId: Long, competitionType: CompetitionType): Flow<List<MatchActionEntity>> {
    // Rows are sorted by seconds_since_start, with id breaking ties. Example: actions at 600 s
    // with id 9, at 120 s with id 7 and at 120 s with id 5 come out in the order 5, 7, 9.
    val _sql: String = "SELECT * FROM match_actions WHERE match_id = ? AND competition_type = ? ORDER BY seconds_since_start, id"
    return createFlow(__db, false, arrayOf("match_actions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, matchId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(competitionType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "action_type")
        val _columnIndexOfSide: Int = getColumnIndexOrThrow(_stmt, "side")
        val _columnIndexOfActionAt: Int = getColumnIndexOrThrow(_stmt, "action_at")
        val _columnIndexOfSecondsSinceStart: Int = getColumnIndexOrThrow(_stmt, "seconds_since_start")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfTeamStaffId: Int = getColumnIndexOrThrow(_stmt, "team_staff_id")
        val _columnIndexOfPersonName: Int = getColumnIndexOrThrow(_stmt, "person_name")
        val _columnIndexOfDurationInSeconds: Int = getColumnIndexOrThrow(_stmt, "duration_in_seconds")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfShootouts: Int = getColumnIndexOrThrow(_stmt, "shootouts")
        // Starts empty, so a match with no stored actions, or an unknown match id, emits an empty
        // list rather than null.
        val _result: MutableList<MatchActionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchActionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpAction: MatchActionKind
          // Each of the three enum columns is decoded by its own stringToEnum helper, and an
          // unknown name throws and ends the flow.
          _tmpAction = __MatchActionKind_stringToEnum(_stmt.getText(_columnIndexOfAction))
          val _tmpActionType: MatchActionType
          _tmpActionType = __MatchActionType_stringToEnum(_stmt.getText(_columnIndexOfActionType))
          val _tmpSide: MatchSide
          _tmpSide = __MatchSide_stringToEnum(_stmt.getText(_columnIndexOfSide))
          // actionAt is non-null in MatchActionEntity, so the nullable text is converted first and
          // the result is checked before assignment.
          val _tmpActionAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfActionAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfActionAt)
          }
          val _tmp_1: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            // error() throws IllegalStateException, which reaches the collector. One action whose
            // action_at converts to null therefore stops the whole list from being emitted, not
            // just that action.
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpActionAt = _tmp_1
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
          _tmpCompetitionType = __CompetitionType_stringToEnum(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpReason: String
          // reason is read without a null check, matching the writers, which always bind it as
          // text.
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpShootouts: List<ShootoutEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfShootouts)
          // The shootouts text is decoded into a list by the shared shootout converter; an empty
          // stored list decodes to whatever that converter returns for it.
          _tmpShootouts = __shootoutConverter().jsonToList(_tmp_2)
          // MatchActionEntity takes its 14 arguments in the same order as the table's columns, so
          // the argument order here mirrors the insert statements.
          _item = MatchActionEntity(_tmpId,_tmpMatchId,_tmpAction,_tmpActionType,_tmpSide,_tmpActionAt,_tmpSecondsSinceStart,_tmpPlayerId,_tmpTeamStaffId,_tmpPersonName,_tmpDurationInSeconds,_tmpCompetitionType,_tmpReason,_tmpShootouts)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes every partial match of one poule or competition and competition type. It re-queries
   * on any write to matches and emits the rows in whatever order SQLite returns them, since this
   * query has no ORDER BY.
   */
  override fun getPartialMatches(pouleOrCompetitionId: Long, competitionType: CompetitionType): Flow<List<PartialMatchEntity>> {
    // The outer SELECT names, in a fixed order, the 53 columns a PartialMatchEntity needs, taken
    // from a subquery that filters by poule or competition id and competition type. Because this
    // text fixes the order, the mapping below reads by position, 0 to 52, instead of looking
    // columns up by name.
    val _sql: String = "SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE poule_or_competition_id = ? AND competition_type = ?)"
    // Only matches is listed as an observed table, so changes to match_actions or other tables do
    // not re-run this query.
    return createFlow(__db, false, arrayOf("matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pouleOrCompetitionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(competitionType))
        val _result: MutableList<PartialMatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PartialMatchEntity
          val _tmpId: Long
          // Positions follow the SELECT list: 0 id, 1 pouleOrCompetitionId, 2 ownTeamId, 3 date, 4
          // pouleName, 5 parentPouleName, 6 role, 7 roleName, 8 status, 9 competition_type, 10 and
          // 11 the approvals. These read positions are 0-based, whereas the bind indexes in the
          // adapters are 1-based.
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
          val _tmp: String?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(3)
          }
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(4)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(5)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(5)
          }
          val _tmpRole: MatchRole
          _tmpRole = __MatchRole_stringToEnum(_stmt.getText(6))
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(7)
          val _tmpStatus: MatchStatus
          _tmpStatus = __MatchStatus_stringToEnum(_stmt.getText(8))
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType = __CompetitionType_stringToEnum(_stmt.getText(9))
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(10).toInt()
          _tmpApprovedByHomeTeam = _tmp_1 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(11).toInt()
          _tmpApprovedByAwayTeam = _tmp_2 != 0
          val _tmpGender: String?
          if (_stmt.isNull(12)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(12)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(13)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(13)
          }
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(14)) {
            _tmpCancellationMinute = null
          } else {
            _tmpCancellationMinute = _stmt.getLong(14).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_3: String?
          if (_stmt.isNull(15)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(15)
          }
          // When column 15 is NULL the converter receives null. Whatever it returns is kept as the
          // announcement.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_3)
          val _tmpUserActionRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(16).toInt()
          _tmpUserActionRequired = _tmp_4 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(17)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(17)
          }
          // The away team occupies positions 18 to 24 and the home team 25 to 31, each in the
          // TeamEmbedEntity field order id, name, shortName, logo, players, teamStaff,
          // federationReferenceId.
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
          val _tmp_5: String
          _tmp_5 = _stmt.getText(22)
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(23)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(24)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(24)
          }
          _tmpAwayTeam = TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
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
          val _tmp_7: String
          _tmp_7 = _stmt.getText(29)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_7)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(30)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_8)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(31)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(31)
          }
          _tmpHomeTeam = TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          // Positions 32 and 33 give the score pair and 34 and 35 the shootouts pair, each as
          // (away, home).
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway: Int
          _tmpAway = _stmt.getLong(32).toInt()
          val _tmpHome: Int
          _tmpHome = _stmt.getLong(33).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway,_tmpHome)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(34).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(35).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          // Location covers positions 36 to 40: 36 announcement, 37 and 38 facility name and
          // address, 39 and 40 field name and type. The same all-NULL tests as in getMatch decide
          // between null and a built object at each level.
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_9: String?
            if (_stmt.isNull(36)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(36)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_9)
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
            _tmpLocation = LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          // Weather covers positions 41 to 52. The nine optional values are read with isNull
          // checks, and humidity, rating and grade at 50 to 52 are read directly.
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(41) && _stmt.isNull(42) && _stmt.isNull(43) && _stmt.isNull(44) && _stmt.isNull(45) && _stmt.isNull(46) && _stmt.isNull(47) && _stmt.isNull(48) && _stmt.isNull(49) && _stmt.isNull(50) && _stmt.isNull(51) && _stmt.isNull(52)) {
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
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(50)
            val _tmpRating: WeatherRating
            _tmpRating = __WeatherRating_stringToEnum(_stmt.getText(51))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(52).toInt()
            _tmpWeather = WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // PartialMatchEntity takes 24 positional arguments. Gender and competitionName come
          // before competitionType here, unlike the SELECT order, so the argument order, not the
          // column order, is what must match the constructor.
          _item = PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all stored calendar links at once, with no filter and no Flow. The caller gets a
   * snapshot that does not update when the table changes.
   */
  override suspend fun getMatchCalendarIds(): List<MatchCalendarEventIdEntity> {
    val _sql: String = "SELECT * FROM match_calendar_event_id"
    // performSuspending with isReadOnly = true and inTransaction = false uses a read connection
    // without opening a transaction, which suits a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfCalendarEventId: Int = getColumnIndexOrThrow(_stmt, "calendar_event_id")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _result: MutableList<MatchCalendarEventIdEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchCalendarEventIdEntity
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpCalendarEventId: Long
          _tmpCalendarEventId = _stmt.getLong(_columnIndexOfCalendarEventId)
          val _tmpCompetitionType: CompetitionType
          // Stored competition type names go through the strict helper, so a link row with an
          // unknown name makes the whole call throw.
          _tmpCompetitionType = __CompetitionType_stringToEnum(_stmt.getText(_columnIndexOfCompetitionType))
          _item = MatchCalendarEventIdEntity(_tmpMatchId,_tmpCalendarEventId,_tmpCompetitionType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // The queries below map rows of upcoming_int_matches and matches into entities.
  override fun getUpcomingInternationalMatches(): Flow<List<UpcomingInternationalMatchEntity>> {
    // Sorted by the stored date text, so the order follows whatever text the date converter
    // writes. SQLite places NULL dates first in ascending order, so upcoming matches without a
    // date lead the list.
    val _sql: String = "SELECT * FROM upcoming_int_matches ORDER BY date"
    // Observes only upcoming_int_matches, so writes to matches do not re-run this query.
    return createFlow(__db, false, arrayOf("upcoming_int_matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPouleOrCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "poule_or_competition_id")
        val _columnIndexOfOwnTeamId: Int = getColumnIndexOrThrow(_stmt, "own_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "pouleName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCompetitionName: Int = getColumnIndexOrThrow(_stmt, "competitionName")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        // Despite its name, this index points at the match-level announcement column. The value
        // read through it becomes _tmp_1, the last argument of the upcoming match entity.
        val _columnIndexOfAwayTeamAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "away_team_name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "away_team_short_name")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "away_team_logo")
        val _columnIndexOfPlayers: Int = getColumnIndexOrThrow(_stmt, "away_team_players")
        val _columnIndexOfTeamStaff: Int = getColumnIndexOrThrow(_stmt, "away_team_team_staff")
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "away_team_federationReferenceId")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "home_team_name")
        val _columnIndexOfShortName_1: Int = getColumnIndexOrThrow(_stmt, "home_team_short_name")
        val _columnIndexOfLogoUrl_1: Int = getColumnIndexOrThrow(_stmt, "home_team_logo")
        val _columnIndexOfPlayers_1: Int = getColumnIndexOrThrow(_stmt, "home_team_players")
        val _columnIndexOfTeamStaff_1: Int = getColumnIndexOrThrow(_stmt, "home_team_team_staff")
        val _columnIndexOfFederationReferenceId_1: Int = getColumnIndexOrThrow(_stmt,
            "home_team_federationReferenceId")
        // _columnIndexOfGoals to _columnIndexOfGoals_3 point at score_away, score_home,
        // shootouts_away and shootouts_home, in that order.
        val _columnIndexOfGoals: Int = getColumnIndexOrThrow(_stmt, "score_away")
        val _columnIndexOfGoals_1: Int = getColumnIndexOrThrow(_stmt, "score_home")
        val _columnIndexOfGoals_2: Int = getColumnIndexOrThrow(_stmt, "shootouts_away")
        val _columnIndexOfGoals_3: Int = getColumnIndexOrThrow(_stmt, "shootouts_home")
        val _result: MutableList<UpcomingInternationalMatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UpcomingInternationalMatchEntity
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
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp: OffsetDateTime?
          // The date column is nullable text; a NULL date gives a null OffsetDateTime.
          _tmp = this@MatchDao_Impl.__offsetDateTimeConverter.toOffsetDateTime(_tmpDate)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpRole: MatchRole
          // The this@MatchDao_Impl qualifier reaches the same enum helpers the other queries call
          // directly. The conversions and their exceptions are identical.
          _tmpRole = this@MatchDao_Impl.__MatchRole_stringToEnum(_stmt.getText(_columnIndexOfRole))
          val _tmpStatus: MatchStatus
          _tmpStatus =
              this@MatchDao_Impl.__MatchStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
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
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType =
              this@MatchDao_Impl.__CompetitionType_stringToEnum(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpAwayTeamAnnouncement: String?
          if (_stmt.isNull(_columnIndexOfAwayTeamAnnouncement)) {
            _tmpAwayTeamAnnouncement = null
          } else {
            _tmpAwayTeamAnnouncement = _stmt.getText(_columnIndexOfAwayTeamAnnouncement)
          }
          val _tmp_1: AnnouncementEntity?
          _tmp_1 =
              this@MatchDao_Impl.__announcementConverter().jsonToAnnouncement(_tmpAwayTeamAnnouncement)
          val _tmpAwayTeamEmbed: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPlayers)
          _tmpPlayers = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_2)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTeamStaff)
          _tmpTeamStaff = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_3)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          _tmpAwayTeamEmbed = TeamEmbedEntity(_tmpId_1, _tmpName, _tmpShortName, _tmpLogoUrl,
              _tmpPlayers, _tmpTeamStaff, _tmpFederationReferenceId)
          val _tmpHomeTeamEmbed: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfShortName_1)
          val _tmpLogoUrl_1: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl_1)) {
            _tmpLogoUrl_1 = null
          } else {
            _tmpLogoUrl_1 = _stmt.getText(_columnIndexOfLogoUrl_1)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPlayers_1)
          _tmpPlayers_1 = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_4)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfTeamStaff_1)
          _tmpTeamStaff_1 = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_5)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId_1)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(_columnIndexOfFederationReferenceId_1)
          }
          _tmpHomeTeamEmbed = TeamEmbedEntity(_tmpId_2, _tmpName_1, _tmpShortName_1, _tmpLogoUrl_1,
              _tmpPlayers_1, _tmpTeamStaff_1, _tmpFederationReferenceId_1)
          // _tmpAwayGoals is built from score_away and score_home and passed in the ninth
          // argument, the position MatchEntity uses for the score. _tmpHomeGoals is built from the
          // two shootouts columns and passed tenth, keeping away before home in each pair.
          val _tmpAwayGoals: ScoreEmbedEntity
          val _tmpAwayFirstHalfGoals: Int
          _tmpAwayFirstHalfGoals = _stmt.getLong(_columnIndexOfGoals).toInt()
          val _tmpAwaySecondHalfGoals: Int
          _tmpAwaySecondHalfGoals = _stmt.getLong(_columnIndexOfGoals_1).toInt()
          _tmpAwayGoals = ScoreEmbedEntity(_tmpAwayFirstHalfGoals, _tmpAwaySecondHalfGoals)
          val _tmpHomeGoals: ScoreEmbedEntity
          val _tmpAwayFirstHalfGoals_1: Int
          _tmpAwayFirstHalfGoals_1 = _stmt.getLong(_columnIndexOfGoals_2).toInt()
          val _tmpAwaySecondHalfGoals_1: Int
          _tmpAwaySecondHalfGoals_1 = _stmt.getLong(_columnIndexOfGoals_3).toInt()
          _tmpHomeGoals = ScoreEmbedEntity(_tmpAwayFirstHalfGoals_1, _tmpAwaySecondHalfGoals_1)
          // The entity takes 15 arguments. There are no approval, location, weather or user action
          // values, because this table stores none of them.
          _item =
              UpcomingInternationalMatchEntity(_tmpId, _tmpPouleOrCompetitionId, _tmpOwnTeamId,
              _tmpAwayTeamEmbed, _tmpHomeTeamEmbed, _tmp, _tmpPouleName, _tmpRole, _tmpAwayGoals,
              _tmpHomeGoals, _tmpStatus, _tmpGender, _tmpCompetitionName, _tmpCompetitionType,
              _tmp_1)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes partial matches of several poules of one competition type in a single query, re-run
   * on every write to matches. The SQL text depends on pouleIds.size, so it is built once when
   * this method is called and reused by every re-query of the returned flow.
   */
  override fun getPartialMatchesForPoules(pouleIds: List<Long>,
      competitionType: CompetitionType): Flow<List<PartialMatchEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The subquery filters by competition_type first, then by an IN list of poule ids, and the
    // outer SELECT keeps the fixed 53-column order that the positional reads below depend on.
    _stringBuilder.append("SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND poule_or_competition_id IN (")
    val _inputSize: Int = pouleIds.size
    // appendPlaceholders writes one "?" per id, separated by commas. For pouleIds = [4, 8, 15] the
    // subquery ends with "poule_or_competition_id IN (?,?,?) ORDER BY date ASC)". An empty list
    // gives "IN ()", which SQLite accepts as an empty set, so the flow emits an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    // The subquery sorts by the stored date text, in ascending order with NULL dates first.
    _stringBuilder.append(") ORDER BY date ASC)")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The competition type is bound at 1, before the ids, because it comes first in the WHERE
        // text. This is the reverse of getPartialMatches, which binds the id first.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex,
            this@MatchDao_Impl.__CompetitionType_enumToString(competitionType))
        _argIndex = 2
        // The ids are bound from index 2 onwards, in list order. For [4, 8, 15] the bindings are 2
        // → 4, 3 → 8 and 4 → 15, and the loop leaves _argIndex at 5.
        for (_item: Long in pouleIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<PartialMatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PartialMatchEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(1)
          val _tmpOwnTeamId: Long?
          if (_stmt.isNull(2)) {
            _tmpOwnTeamId = null
          } else {
            _tmpOwnTeamId = _stmt.getLong(2)
          }
          val _tmpDate: String?
          if (_stmt.isNull(3)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(3)
          }
          val _tmp: OffsetDateTime?
          _tmp = this@MatchDao_Impl.__offsetDateTimeConverter.toOffsetDateTime(_tmpDate)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(4)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(5)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(5)
          }
          val _tmpRole: MatchRole
          _tmpRole = this@MatchDao_Impl.__MatchRole_stringToEnum(_stmt.getText(6))
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(7)
          val _tmpStatus: MatchStatus
          _tmpStatus = this@MatchDao_Impl.__MatchStatus_stringToEnum(_stmt.getText(8))
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType =
              this@MatchDao_Impl.__CompetitionType_stringToEnum(_stmt.getText(9))
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(10).toInt()
          _tmpApprovedByHomeTeam = _tmp_1 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(11).toInt()
          _tmpApprovedByAwayTeam = _tmp_2 != 0
          val _tmpGender: String?
          if (_stmt.isNull(12)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(12)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(13)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(13)
          }
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(14)) {
            _tmpCancellationMinute = null
          } else {
            _tmpCancellationMinute = _stmt.getLong(14).toInt()
          }
          val _tmpAnnouncement: String?
          if (_stmt.isNull(15)) {
            _tmpAnnouncement = null
          } else {
            _tmpAnnouncement = _stmt.getText(15)
          }
          val _tmp_3: AnnouncementEntity?
          _tmp_3 = this@MatchDao_Impl.__announcementConverter().jsonToAnnouncement(_tmpAnnouncement)
          val _tmpUserActionRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(16).toInt()
          _tmpUserActionRequired = _tmp_4 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(17)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(17)
          }
          val _tmpAwayTeamEmbed: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(18)
          val _tmpName: String
          _tmpName = _stmt.getText(19)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(20)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(21)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(21)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(22)
          _tmpPlayers = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(23)
          _tmpTeamStaff = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(24)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(24)
          }
          _tmpAwayTeamEmbed = TeamEmbedEntity(_tmpId_1, _tmpName, _tmpShortName, _tmpLogoUrl,
              _tmpPlayers, _tmpTeamStaff, _tmpFederationReferenceId)
          val _tmpHomeTeamEmbed: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(25)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(26)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(27)
          val _tmpLogoUrl_1: String?
          if (_stmt.isNull(28)) {
            _tmpLogoUrl_1 = null
          } else {
            _tmpLogoUrl_1 = _stmt.getText(28)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(29)
          _tmpPlayers_1 = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_7)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(30)
          _tmpTeamStaff_1 = this@MatchDao_Impl.__matchPersonConverter().jsonToList(_tmp_8)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(31)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(31)
          }
          _tmpHomeTeamEmbed = TeamEmbedEntity(_tmpId_2, _tmpName_1, _tmpShortName_1, _tmpLogoUrl_1,
              _tmpPlayers_1, _tmpTeamStaff_1, _tmpFederationReferenceId_1)
          val _tmpAwayGoals: ScoreEmbedEntity
          val _tmpAwayFirstHalfGoals: Int
          _tmpAwayFirstHalfGoals = _stmt.getLong(32).toInt()
          val _tmpAwaySecondHalfGoals: Int
          _tmpAwaySecondHalfGoals = _stmt.getLong(33).toInt()
          _tmpAwayGoals = ScoreEmbedEntity(_tmpAwayFirstHalfGoals, _tmpAwaySecondHalfGoals)
          val _tmpHomeGoals: ScoreEmbedEntity
          val _tmpAwayFirstHalfGoals_1: Int
          _tmpAwayFirstHalfGoals_1 = _stmt.getLong(34).toInt()
          val _tmpAwaySecondHalfGoals_1: Int
          _tmpAwaySecondHalfGoals_1 = _stmt.getLong(35).toInt()
          _tmpHomeGoals = ScoreEmbedEntity(_tmpAwayFirstHalfGoals_1, _tmpAwaySecondHalfGoals_1)
          // An embedded object is null when all of its columns are null.
          val _tmpLocation: LocationEmbedEntity?
          val _tmp_9: Boolean
          // The null flags of positions 36 to 40 are read once into locals and reused for the
          // location and nested facility and field tests. The result is the same as calling isNull
          // inline as the other queries do.
          _tmp_9 = _stmt.isNull(36)
          val _tmp_10: Boolean
          _tmp_10 = _stmt.isNull(37)
          val _tmp_11: Boolean
          _tmp_11 = _stmt.isNull(38)
          val _tmp_12: Boolean
          _tmp_12 = _stmt.isNull(39)
          val _tmp_13: Boolean
          _tmp_13 = _stmt.isNull(40)
          if (_tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13) {
            _tmpLocation = null
          } else {
            val _tmpLocationAnnouncement: AnnouncementEntity?
            val _tmpAnnouncement_1: String?
            if (_stmt.isNull(36)) {
              _tmpAnnouncement_1 = null
            } else {
              _tmpAnnouncement_1 = _stmt.getText(36)
            }
            _tmpLocationAnnouncement =
                this@MatchDao_Impl.__announcementConverter().jsonToAnnouncement(_tmpAnnouncement_1)
            val _tmpFacility: FacilityEmbedEntity?
            val _tmp_14: Boolean
            _tmp_14 = _stmt.isNull(37)
            val _tmp_15: Boolean
            _tmp_15 = _stmt.isNull(38)
            if (_tmp_14 && _tmp_15) {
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
              _tmpFacility = FacilityEmbedEntity(_tmpName_2, _tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            val _tmp_16: Boolean
            _tmp_16 = _stmt.isNull(39)
            val _tmp_17: Boolean
            _tmp_17 = _stmt.isNull(40)
            if (_tmp_16 && _tmp_17) {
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
              _tmpField = FieldEmbedEntity(_tmpName_3, _tmpType)
            }
            _tmpLocation = LocationEmbedEntity(_tmpFacility, _tmpField, _tmpLocationAnnouncement)
          }
          val _tmpWeather: WeatherEmbedEntity?
          val _tmp_18: Boolean
          _tmp_18 = _stmt.isNull(41)
          val _tmp_19: Boolean
          _tmp_19 = _stmt.isNull(42)
          val _tmp_20: Boolean
          _tmp_20 = _stmt.isNull(43)
          val _tmp_21: Boolean
          _tmp_21 = _stmt.isNull(44)
          val _tmp_22: Boolean
          _tmp_22 = _stmt.isNull(45)
          val _tmp_23: Boolean
          _tmp_23 = _stmt.isNull(46)
          val _tmp_24: Boolean
          _tmp_24 = _stmt.isNull(47)
          val _tmp_25: Boolean
          _tmp_25 = _stmt.isNull(48)
          val _tmp_26: Boolean
          _tmp_26 = _stmt.isNull(49)
          val _tmp_27: Boolean
          _tmp_27 = _stmt.isNull(50)
          val _tmp_28: Boolean
          _tmp_28 = _stmt.isNull(51)
          val _tmp_29: Boolean
          _tmp_29 = _stmt.isNull(52)
          if (_tmp_18 && _tmp_19 && _tmp_20 && _tmp_21 && _tmp_22 && _tmp_23 && _tmp_24 && _tmp_25
              && _tmp_26 && _tmp_27 && _tmp_28 && _tmp_29) {
            _tmpWeather = null
          } else {
            val _tmpWeatherConditionCode: String?
            if (_stmt.isNull(41)) {
              _tmpWeatherConditionCode = null
            } else {
              _tmpWeatherConditionCode = _stmt.getText(41)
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
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(50)
            val _tmpRating: WeatherRating
            _tmpRating = this@MatchDao_Impl.__WeatherRating_stringToEnum(_stmt.getText(51))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(52).toInt()
            _tmpWeather = WeatherEmbedEntity(_tmpWeatherConditionCode, _tmpDescription, _tmpIconName,
                _tmpIconVector, _tmpPrecipitationAmount, _tmpPrecipitationChance,
                _tmpPrecipitationType, _tmpTemperature, _tmpTemperatureApparent, _tmpHumidity,
                _tmpRating, _tmpGrade)
          }
          // Built in the same 24-argument order as in getPartialMatches, with _tmp as the date and
          // _tmp_3 as the decoded announcement.
          _item_1 = PartialMatchEntity(_tmpId, _tmpPouleOrCompetitionId, _tmpOwnTeamId,
              _tmpAwayTeamEmbed, _tmpHomeTeamEmbed, _tmp, _tmpPouleName, _tmpParentPouleName,
              _tmpRole, _tmpRoleName, _tmpAwayGoals, _tmpHomeGoals, _tmpStatus, _tmpLocation,
              _tmpGender, _tmpCompetitionName, _tmpCompetitionType, _tmpApprovedByHomeTeam,
              _tmpApprovedByAwayTeam, _tmpCancellationMinute, _tmpWeather, _tmp_3,
              _tmpUserActionRequired, _tmpUserActionDescription)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Both queries below filter on competition_type as well as id, so an id stored under a
  // different CompetitionType is never returned.
  override suspend fun getPartialMatchesForIds(ids: List<Long>, type: CompetitionType):
      List<PartialMatchEntity> {
    // Builds "... WHERE competition_type = ? AND id IN(?,?,...))" with one placeholder per id. For
    // ids = [10, 11] the tail is "id IN(?,?))", and an empty list gives "IN()", which matches no
    // rows and returns an empty list.
    val _sql: String = buildString {
      append("SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ")
      append("?")
      append(" AND id IN(")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append("))")
    }
    // A one-shot read on a read-only connection without a transaction. Unlike the Flow queries,
    // the result is a plain list that does not update later.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
        _argIndex = 2
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Positions are fixed constants because the SELECT list fixes the order. They must be
        // renumbered whenever a column is added to or removed from that list.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPouleOrCompetitionId: Int = 1
        val _columnIndexOfOwnTeamId: Int = 2
        val _columnIndexOfDate: Int = 3
        val _columnIndexOfPouleName: Int = 4
        val _columnIndexOfParentPouleName: Int = 5
        val _columnIndexOfRole: Int = 6
        val _columnIndexOfRoleName: Int = 7
        val _columnIndexOfStatus: Int = 8
        val _columnIndexOfCompetitionType: Int = 9
        val _columnIndexOfApprovedByHomeTeam: Int = 10
        val _columnIndexOfApprovedByAwayTeam: Int = 11
        val _columnIndexOfGender: Int = 12
        val _columnIndexOfCompetitionName: Int = 13
        val _columnIndexOfCancellationMinute: Int = 14
        val _columnIndexOfAnnouncement: Int = 15
        val _columnIndexOfUserActionRequired: Int = 16
        val _columnIndexOfUserActionDescription: Int = 17
        val _columnIndexOfId_1: Int = 18
        val _columnIndexOfName: Int = 19
        val _columnIndexOfShortName: Int = 20
        val _columnIndexOfLogo: Int = 21
        val _columnIndexOfPlayers: Int = 22
        val _columnIndexOfTeamStaff: Int = 23
        val _columnIndexOfFederationReferenceId: Int = 24
        val _columnIndexOfId_2: Int = 25
        val _columnIndexOfName_1: Int = 26
        val _columnIndexOfShortName_1: Int = 27
        val _columnIndexOfLogo_1: Int = 28
        val _columnIndexOfPlayers_1: Int = 29
        val _columnIndexOfTeamStaff_1: Int = 30
        val _columnIndexOfFederationReferenceId_1: Int = 31
        val _columnIndexOfAway: Int = 32
        val _columnIndexOfHome: Int = 33
        val _columnIndexOfAway_1: Int = 34
        val _columnIndexOfHome_1: Int = 35
        val _columnIndexOfAnnouncement_1: Int = 36
        val _columnIndexOfFacilityName: Int = 37
        val _columnIndexOfFacilityAddress: Int = 38
        val _columnIndexOfFieldName: Int = 39
        val _columnIndexOfFieldType: Int = 40
        val _columnIndexOfWeatherConditionCode: Int = 41
        val _columnIndexOfWeatherDescription: Int = 42
        val _columnIndexOfWeatherIconName: Int = 43
        val _columnIndexOfWeatherIconVector: Int = 44
        val _columnIndexOfWeatherPrecipitationAmount: Int = 45
        val _columnIndexOfWeatherPrecipitationChance: Int = 46
        val _columnIndexOfWeatherPrecipitationType: Int = 47
        val _columnIndexOfWeatherTemperature: Int = 48
        val _columnIndexOfWeatherTemperatureApparent: Int = 49
        val _columnIndexOfWeatherHumidity: Int = 50
        val _columnIndexOfWeatherRating: Int = 51
        val _columnIndexOfWeatherGrade: Int = 52
        val _result: MutableList<PartialMatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PartialMatchEntity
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
          // The date is read as nullable text. A NULL column reaches the converter as null, and
          // the entity's date is then null.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: OffsetDateTime?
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
          _tmpRole = __MatchRole_stringToEnum(_stmt.getText(_columnIndexOfRole))
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          _tmpStatus = __MatchStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType =
              __CompetitionType_stringToEnum(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_1 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_2 != 0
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_3)
          val _tmpUserActionRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUserActionRequired).toInt()
          _tmpUserActionRequired = _tmp_4 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(_columnIndexOfUserActionDescription)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(_columnIndexOfUserActionDescription)
          }
          val _tmpAway: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPlayers)
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTeamStaff)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          _tmpAway = TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHome: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfShortName_1)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfLogo_1)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo_1)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfPlayers_1)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_7)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfTeamStaff_1)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_8)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId_1)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(_columnIndexOfFederationReferenceId_1)
          }
          _tmpHome = TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(_columnIndexOfAway).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(_columnIndexOfHome).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_2: Int
          _tmpAway_2 = _stmt.getLong(_columnIndexOfAway_1).toInt()
          val _tmpHome_2: Int
          _tmpHome_2 = _stmt.getLong(_columnIndexOfHome_1).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_2,_tmpHome_2)
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(_columnIndexOfAnnouncement_1) && _stmt.isNull(_columnIndexOfFacilityName) && _stmt.isNull(_columnIndexOfFacilityAddress) && _stmt.isNull(_columnIndexOfFieldName) && _stmt.isNull(_columnIndexOfFieldType)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfAnnouncement_1)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_9)
            val _tmpFacility: FacilityEmbedEntity?
            if (_stmt.isNull(_columnIndexOfFacilityName) && _stmt.isNull(_columnIndexOfFacilityAddress)) {
              _tmpFacility = null
            } else {
              val _tmpName_2: String?
              if (_stmt.isNull(_columnIndexOfFacilityName)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfFacilityName)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_columnIndexOfFacilityAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfFacilityAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_2,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            if (_stmt.isNull(_columnIndexOfFieldName) && _stmt.isNull(_columnIndexOfFieldType)) {
              _tmpField = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(_columnIndexOfFieldName)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfFieldName)
              }
              val _tmpType: String?
              if (_stmt.isNull(_columnIndexOfFieldType)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(_columnIndexOfFieldType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_3,_tmpType)
            }
            _tmpLocation = LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(_columnIndexOfWeatherConditionCode) && _stmt.isNull(_columnIndexOfWeatherDescription) && _stmt.isNull(_columnIndexOfWeatherIconName) && _stmt.isNull(_columnIndexOfWeatherIconVector) && _stmt.isNull(_columnIndexOfWeatherPrecipitationAmount) && _stmt.isNull(_columnIndexOfWeatherPrecipitationChance) && _stmt.isNull(_columnIndexOfWeatherPrecipitationType) && _stmt.isNull(_columnIndexOfWeatherTemperature) && _stmt.isNull(_columnIndexOfWeatherTemperatureApparent) && _stmt.isNull(_columnIndexOfWeatherHumidity) && _stmt.isNull(_columnIndexOfWeatherRating) && _stmt.isNull(_columnIndexOfWeatherGrade)) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfWeatherConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfWeatherConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfWeatherDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfWeatherDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfWeatherIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfWeatherIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfWeatherPrecipitationAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfWeatherPrecipitationChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationType)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfWeatherPrecipitationType)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfWeatherTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfWeatherTemperatureApparent)
            }
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfWeatherHumidity)
            val _tmpRating: WeatherRating
            _tmpRating = __WeatherRating_stringToEnum(_stmt.getText(_columnIndexOfWeatherRating))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfWeatherGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          _item_1 =
              PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAway,_tmpHome,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one partial match by id and competition type, once and without observing changes. It
   * returns null when no row matches.
   */
  override suspend fun getPartialMatchForId(id: Long, type: CompetitionType): PartialMatchEntity? {
    // The WHERE text names competition_type before id, which decides the binding order below.
    val _sql: String =
        "SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ? AND id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The competition type goes to index 1 and the id to 2, the reverse of getMatch, because
        // the placeholders appear in that order in this SQL.
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPouleOrCompetitionId: Int = 1
        val _columnIndexOfOwnTeamId: Int = 2
        val _columnIndexOfDate: Int = 3
        val _columnIndexOfPouleName: Int = 4
        val _columnIndexOfParentPouleName: Int = 5
        val _columnIndexOfRole: Int = 6
        val _columnIndexOfRoleName: Int = 7
        val _columnIndexOfStatus: Int = 8
        val _columnIndexOfCompetitionType: Int = 9
        val _columnIndexOfApprovedByHomeTeam: Int = 10
        val _columnIndexOfApprovedByAwayTeam: Int = 11
        val _columnIndexOfGender: Int = 12
        val _columnIndexOfCompetitionName: Int = 13
        val _columnIndexOfCancellationMinute: Int = 14
        val _columnIndexOfAnnouncement: Int = 15
        val _columnIndexOfUserActionRequired: Int = 16
        val _columnIndexOfUserActionDescription: Int = 17
        val _columnIndexOfId_1: Int = 18
        val _columnIndexOfName: Int = 19
        val _columnIndexOfShortName: Int = 20
        val _columnIndexOfLogo: Int = 21
        val _columnIndexOfPlayers: Int = 22
        val _columnIndexOfTeamStaff: Int = 23
        val _columnIndexOfFederationReferenceId: Int = 24
        val _columnIndexOfId_2: Int = 25
        val _columnIndexOfName_1: Int = 26
        val _columnIndexOfShortName_1: Int = 27
        val _columnIndexOfLogo_1: Int = 28
        val _columnIndexOfPlayers_1: Int = 29
        val _columnIndexOfTeamStaff_1: Int = 30
        val _columnIndexOfFederationReferenceId_1: Int = 31
        val _columnIndexOfAway: Int = 32
        val _columnIndexOfHome: Int = 33
        val _columnIndexOfAway_1: Int = 34
        val _columnIndexOfHome_1: Int = 35
        val _columnIndexOfAnnouncement_1: Int = 36
        val _columnIndexOfFacilityName: Int = 37
        val _columnIndexOfFacilityAddress: Int = 38
        val _columnIndexOfFieldName: Int = 39
        val _columnIndexOfFieldType: Int = 40
        val _columnIndexOfWeatherConditionCode: Int = 41
        val _columnIndexOfWeatherDescription: Int = 42
        val _columnIndexOfWeatherIconName: Int = 43
        val _columnIndexOfWeatherIconVector: Int = 44
        val _columnIndexOfWeatherPrecipitationAmount: Int = 45
        val _columnIndexOfWeatherPrecipitationChance: Int = 46
        val _columnIndexOfWeatherPrecipitationType: Int = 47
        val _columnIndexOfWeatherTemperature: Int = 48
        val _columnIndexOfWeatherTemperatureApparent: Int = 49
        val _columnIndexOfWeatherHumidity: Int = 50
        val _columnIndexOfWeatherRating: Int = 51
        val _columnIndexOfWeatherGrade: Int = 52
        // Only the first row is mapped. With the id and competition type both in the filter, at
        // most one row is expected.
        val _result: PartialMatchEntity?
        if (_stmt.step()) {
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
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: OffsetDateTime?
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
          _tmpRole = __MatchRole_stringToEnum(_stmt.getText(_columnIndexOfRole))
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          _tmpStatus = __MatchStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType =
              __CompetitionType_stringToEnum(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_1 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_2 != 0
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_3)
          val _tmpUserActionRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUserActionRequired).toInt()
          _tmpUserActionRequired = _tmp_4 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(_columnIndexOfUserActionDescription)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(_columnIndexOfUserActionDescription)
          }
          val _tmpAway: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPlayers)
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTeamStaff)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          _tmpAway = TeamEmbedEntity(_tmpId_1,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHome: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfShortName_1)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfLogo_1)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo_1)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfPlayers_1)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_7)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfTeamStaff_1)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_8)
          val _tmpFederationReferenceId_1: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId_1)) {
            _tmpFederationReferenceId_1 = null
          } else {
            _tmpFederationReferenceId_1 = _stmt.getText(_columnIndexOfFederationReferenceId_1)
          }
          _tmpHome = TeamEmbedEntity(_tmpId_2,_tmpName_1,_tmpShortName_1,_tmpLogo_1,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1)
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(_columnIndexOfAway).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(_columnIndexOfHome).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_2: Int
          _tmpAway_2 = _stmt.getLong(_columnIndexOfAway_1).toInt()
          val _tmpHome_2: Int
          _tmpHome_2 = _stmt.getLong(_columnIndexOfHome_1).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_2,_tmpHome_2)
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(_columnIndexOfAnnouncement_1) && _stmt.isNull(_columnIndexOfFacilityName) && _stmt.isNull(_columnIndexOfFacilityAddress) && _stmt.isNull(_columnIndexOfFieldName) && _stmt.isNull(_columnIndexOfFieldType)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfAnnouncement_1)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_9)
            val _tmpFacility: FacilityEmbedEntity?
            if (_stmt.isNull(_columnIndexOfFacilityName) && _stmt.isNull(_columnIndexOfFacilityAddress)) {
              _tmpFacility = null
            } else {
              val _tmpName_2: String?
              if (_stmt.isNull(_columnIndexOfFacilityName)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfFacilityName)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_columnIndexOfFacilityAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfFacilityAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_2,_tmpAddress)
            }
            val _tmpField: FieldEmbedEntity?
            if (_stmt.isNull(_columnIndexOfFieldName) && _stmt.isNull(_columnIndexOfFieldType)) {
              _tmpField = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(_columnIndexOfFieldName)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfFieldName)
              }
              val _tmpType: String?
              if (_stmt.isNull(_columnIndexOfFieldType)) {
                _tmpType = null
              } else {
                _tmpType = _stmt.getText(_columnIndexOfFieldType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_3,_tmpType)
            }
            _tmpLocation = LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(_columnIndexOfWeatherConditionCode) && _stmt.isNull(_columnIndexOfWeatherDescription) && _stmt.isNull(_columnIndexOfWeatherIconName) && _stmt.isNull(_columnIndexOfWeatherIconVector) && _stmt.isNull(_columnIndexOfWeatherPrecipitationAmount) && _stmt.isNull(_columnIndexOfWeatherPrecipitationChance) && _stmt.isNull(_columnIndexOfWeatherPrecipitationType) && _stmt.isNull(_columnIndexOfWeatherTemperature) && _stmt.isNull(_columnIndexOfWeatherTemperatureApparent) && _stmt.isNull(_columnIndexOfWeatherHumidity) && _stmt.isNull(_columnIndexOfWeatherRating) && _stmt.isNull(_columnIndexOfWeatherGrade)) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfWeatherConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfWeatherConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfWeatherDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfWeatherDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfWeatherIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfWeatherIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfWeatherIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfWeatherPrecipitationAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfWeatherPrecipitationChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfWeatherPrecipitationType)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfWeatherPrecipitationType)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfWeatherTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfWeatherTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfWeatherTemperatureApparent)
            }
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfWeatherHumidity)
            val _tmpRating: WeatherRating
            _tmpRating = __WeatherRating_stringToEnum(_stmt.getText(_columnIndexOfWeatherRating))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfWeatherGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          _result =
              PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAway,_tmpHome,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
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
   * Deletes the matches of one poule or competition and competition type whose ids are not in ids,
   * so after a full refresh only the listed matches remain. Example: with ids = [1, 2] the
   * statement is "... AND id NOT IN(?,?)". An empty list gives "NOT IN()", which SQLite treats as
   * true, so every match of that poule and type is deleted.
   */
  public override suspend fun deleteMatchesNotIn(
    id: Long,
    competitionType: CompetitionType,
    ids: List<Long>,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM matches WHERE poule_or_competition_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND competition_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id NOT IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The closing parenthesis completes the NOT IN list; the placeholder count is ids.size, the
    // same as the number of bindLong calls below.
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs in a write transaction, so the delete commits as a unit and Room then notifies flows
    // observing matches.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order follows the SQL: the poule or competition id at 1, the competition type
        // name at 2, and the kept ids from 3 onwards.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the whole DELETE, whatever the number of affected rows. No row count
        // is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the actions of one match and competition type whose ids are not in ids. With an empty
   * ids list, NOT IN() is true, so every action of that match is removed.
   */
  public override suspend fun deleteActionsForMatchNotIn(
    matchId: Long,
    competitionType: CompetitionType,
    ids: List<Long>,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM match_actions WHERE match_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND competition_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id NOT IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, matchId)
        _argIndex = 2
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 3
        // The kept action ids start at index 3, after the match id and competition type.
        for (_item: Long in ids) {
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
   * Deletes every upcoming match whose id is not in ids, with no competition type filter, because
   * that table's updates also locate rows by id alone. An empty list deletes the whole table.
   */
  public override suspend fun deleteUpcomingMatchesNotIn(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM upcoming_int_matches WHERE id NOT IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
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
   * Unlike the other deletes, this one is not suspend. performBlocking runs the write transaction
   * on the calling thread and returns only when it is done. The filter is IN, not NOT IN, so only
   * the listed calendar events are removed, and an empty list deletes nothing.
   */
  public override fun deleteMatchCalendarEventIds(eventIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM match_calendar_event_id WHERE calendar_event_id IN (")
    val _inputSize: Int = eventIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // isReadOnly = false and inTransaction = true, as for the suspend deletes; only the calling
    // style differs.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in eventIds) {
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
   * The when has a branch for every MatchRole constant and no else. Adding a constant to the enum
   * makes this expression fail to compile until a branch is added, and the matching stringToEnum
   * helper needs the same name added.
   */
  private fun __MatchRole_enumToString(_value: MatchRole): String = when (_value) {
    MatchRole.Player -> "Player"

    MatchRole.Manager -> "Manager"

    MatchRole.Coach -> "Coach"

    MatchRole.Referee -> "Referee"

    MatchRole.Official -> "Official"

    MatchRole.None -> "None"
  }

  /**
   * Maps each MatchStatus constant to its own name, e.g. Canceled to "Canceled". The exhaustive
   * when forces an update here whenever a status is added.
   */
  private fun __MatchStatus_enumToString(_value: MatchStatus): String = when (_value) {
    MatchStatus.Announced -> "Announced"

    MatchStatus.Scheduled -> "Scheduled"

    MatchStatus.Live -> "Live"

    MatchStatus.Discontinued -> "Discontinued"

    MatchStatus.Canceled -> "Canceled"

    MatchStatus.Result -> "Result"

    MatchStatus.Final -> "Final"

    MatchStatus.Unknown -> "Unknown"
  }

  /**
   * Produces the text stored in every competition_type column and used in every WHERE filter.
   * Changing a returned string would stop every query from finding rows written with the old text.
   */
  private fun __CompetitionType_enumToString(_value: CompetitionType): String = when (_value) {
    CompetitionType.National -> "National"

    CompetitionType.International -> "International"
  }

  /**
   * Each accessor returns the lazy converter's value, so the first call performs the database
   * lookup and every later call returns the same instance.
   */
  private fun __announcementConverter(): AnnouncementConverter = __announcementConverter.value

  private fun __matchOfficialConverter(): MatchOfficialConverter = __matchOfficialConverter.value

  private fun __matchPersonConverter(): MatchPersonConverter = __matchPersonConverter.value

  private fun __matchCardDurationConverter(): MatchCardDurationConverter =
      __matchCardDurationConverter.value

  /**
   * Weather ratings are stored under their upper-case constant names, e.g. BAD as "BAD".
   */
  private fun __WeatherRating_enumToString(_value: WeatherRating): String = when (_value) {
    WeatherRating.FANTASTIC -> "FANTASTIC"

    WeatherRating.AVERAGE -> "AVERAGE"

    WeatherRating.BAD -> "BAD"

    WeatherRating.EXTREMELY_BAD -> "EXTREMELY_BAD"
  }

  /**
   * Maps every MatchActionKind constant to its name, e.g. TimePenalty to "TimePenalty". These six
   * names are exactly the strings __MatchActionKind_stringToEnum accepts.
   */
  private fun __MatchActionKind_enumToString(_value: MatchActionKind): String = when (_value) {
    MatchActionKind.Goal -> "Goal"

    MatchActionKind.Card -> "Card"

    MatchActionKind.Match -> "Match"

    MatchActionKind.TimePenalty -> "TimePenalty"

    MatchActionKind.Shootout -> "Shootout"

    MatchActionKind.Unknown -> "Unknown"
  }

  /**
   * Covers all 19 MatchActionType constants. Each returned string must also appear in
   * __MatchActionType_stringToEnum, or actions written with it cannot be read back.
   */
  private fun __MatchActionType_enumToString(_value: MatchActionType): String = when (_value) {
    MatchActionType.CardYellow -> "CardYellow"

    MatchActionType.CardGreen -> "CardGreen"

    MatchActionType.CardRed -> "CardRed"

    MatchActionType.Goal -> "Goal"

    MatchActionType.GoalChallenge -> "GoalChallenge"

    MatchActionType.GoalPenaltyCorner -> "GoalPenaltyCorner"

    MatchActionType.GoalPenaltyStroke -> "GoalPenaltyStroke"

    MatchActionType.Shootout -> "Shootout"

    MatchActionType.ShootoutMiss -> "ShootoutMiss"

    MatchActionType.Canceled -> "Canceled"

    MatchActionType.Start -> "Start"

    MatchActionType.End -> "End"

    MatchActionType.StartPeriod -> "StartPeriod"

    MatchActionType.EndPeriod -> "EndPeriod"

    MatchActionType.StartShootout -> "StartShootout"

    MatchActionType.EndShootout -> "EndShootout"

    MatchActionType.Pause -> "Pause"

    MatchActionType.Resume -> "Resume"

    MatchActionType.Submit -> "Submit"
  }

  /**
   * Stores the side of an action as "Both", "Home" or "Away".
   */
  private fun __MatchSide_enumToString(_value: MatchSide): String = when (_value) {
    MatchSide.Both -> "Both"

    MatchSide.Home -> "Home"

    MatchSide.Away -> "Away"
  }

  /**
   * Returns the shootout converter, which is fetched from the database on first use.
   */
  private fun __shootoutConverter(): ShootoutConverter = __shootoutConverter.value

  /**
   * Turns stored text back into a MatchRole by exact, case-sensitive match, so "player" is
   * rejected while "Player" works. Any unknown text throws IllegalArgumentException naming the
   * value, which ends the current query or flow.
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
   * Accepts exactly the eight names written by __MatchStatus_enumToString, and branch order does
   * not matter. Any other text, including an empty string, throws.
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
   * Only "National" and "International" are accepted. A row with any other competition type text
   * makes every query that reads it throw.
   */
  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National

    "International" -> CompetitionType.International

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts the four upper-case rating names. Because it is called only when a weather group is
   * present, rows without weather never reach it.
   */
  private fun __WeatherRating_stringToEnum(_value: String): WeatherRating = when (_value) {
    "FANTASTIC" -> WeatherRating.FANTASTIC

    "AVERAGE" -> WeatherRating.AVERAGE

    "BAD" -> WeatherRating.BAD

    "EXTREMELY_BAD" -> WeatherRating.EXTREMELY_BAD

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts the six MatchActionKind names. An action row with any other text makes getMatchActions
   * throw for the whole match.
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
   * Accepts all 19 names written by __MatchActionType_enumToString, and branch order does not
   * matter. Any other text throws IllegalArgumentException.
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
   * Accepts "Both", "Home" and "Away" exactly, and throws for anything else.
   */
  private fun __MatchSide_stringToEnum(_value: String): MatchSide = when (_value) {
    "Both" -> MatchSide.Both

    "Home" -> MatchSide.Home

    "Away" -> MatchSide.Away

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getRequiredConverters lists the five converter classes that the lazy lookups fetch from the
   * database. OffsetDateTimeConverter is missing because this class constructs it itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> =
        listOf(AnnouncementConverter::class, MatchOfficialConverter::class,
        MatchPersonConverter::class, MatchCardDurationConverter::class,
        ShootoutConverter::class)
  }
}
