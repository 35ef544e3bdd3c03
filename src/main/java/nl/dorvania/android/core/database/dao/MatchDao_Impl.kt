package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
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
import nl.dorvania.android.core.database.model.MatchRemarksEmbedEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntityNoParentPouleName
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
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
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  /**
   * The property shadows the constructor parameter of the same name; the NAME_SHADOWING
   * suppression above covers this.
   */
  private val __db: RoomDatabase = __db

  /**
   * Created here directly rather than fetched from the database. That is why it does not appear in
   * getRequiredConverters, and why this class depends on it having a no-argument constructor.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  /**
   * The converter instance is the one registered on the database, looked up on first use rather
   * than at construction. SYNCHRONIZED makes bind calls on several threads share a single lookup.
   * If the database returns null for this class, the first bind that needs it throws
   * IllegalStateException with a generic message instead of writing a row.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<AnnouncementConverter>(AnnouncementConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Looked up on the database on first use, once across threads. A missing registration surfaces
   * as IllegalStateException from the first bind that writes `officials`, and only the full
   * MatchEntity adapters write that column.
   */
  private val __matchOfficialConverter: Lazy<MatchOfficialConverter> =
      lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchOfficialConverter>(MatchOfficialConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Looked up lazily and once. Every match and upcoming-match adapter needs this converter for the
   * four player and staff columns, so a missing registration fails any of those writes.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchPersonConverter>(MatchPersonConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Looked up lazily. Only the full MatchEntity adapters use it, and only when `details` is not
   * null, so a missing registration stays hidden until such a row is written.
   */
  private val __matchCardDurationConverter: Lazy<MatchCardDurationConverter> =
      lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<MatchCardDurationConverter>(MatchCardDurationConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  /**
   * Looked up lazily. Only the match-action adapters use it, for the `shootouts` column, so a
   * missing registration fails every match-action insert, update or upsert.
   */
  private val __shootoutConverter: Lazy<ShootoutConverter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    this.__db.getTypeConverter<ShootoutConverter>(ShootoutConverter::class)
    ?: throw IllegalStateException("Required value was null.")
  }

  private val __insertAdapterOfMatchEntity: EntityInsertAdapter<MatchEntity> =
      object : EntityInsertAdapter<MatchEntity>() {
    // With OR IGNORE, a row that hits a constraint conflict is skipped without an error. An
    // existing row with the same key is one such conflict. The stored row keeps its old values, so
    // this adapter never refreshes an existing match; the upsert adapters do that.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`gender`,`competitionName`,`cancellation_minute`,`announcement`,`officials`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`details_cards`,`details_shootouts`,`details_num_shootouts`,`details_periods`,`details_period_length_in_seconds`,`details_card_durations`,`remarks_official`,`remarks_info`,`remarks_facility_official`,`dwf_url`,`permissions_live_access`,`permissions_live_register_goal`,`permissions_live_register_card`,`permissions_live_submit_score`,`permissions_live_submit_cards`,`permissions_live_update_goal_after_submission`,`permissions_live_update_card_after_submission`,`permissions_live_notification_cards`,`permissions_live_add_goal_after_submission`,`permissions_live_add_card_after_submission`,`permissions_dwf_view_match`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter indices are 1-based and follow the column order in the query above, not the order
    // of fields in MatchEntity. The embedded objects are flattened as follows: awayTeam 20–26,
    // homeTeam 27–33, score 34–35, shootouts 36–37, location 38–42, details 43–48, remarks 49–51,
    // dwf 52, permissions 53–63, weather 64–75. Every index from 1 to 75 is bound on each call.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
      // `date` is non-null in the entity, but the converter returns String?, so a null result
      // would be bound as NULL. If the column is NOT NULL, OR IGNORE would then skip the row
      // silently instead of failing.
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
      // Booleans are stored as INTEGER 1 or 0, so `approved_by_home_team` is 1 when
      // approvedByHomeTeam is true and 0 otherwise.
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
      val _tmpOfficials: List<MatchOfficialEntity> = entity.officials
      // The officials converter returns String?, so this column can receive NULL. The player and
      // staff lists below are bound directly with bindText and always receive text.
      val _tmp_4: String? = __matchOfficialConverter().listToJson(_tmpOfficials)
      if (_tmp_4 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_4)
      }
      // `user_action_required` is stored as 1 or 0. It is never NULL, because the entity field is
      // a non-null Boolean.
      val _tmp_5: Int = if (entity.userActionRequired) 1 else 0
      statement.bindLong(18, _tmp_5.toLong())
      val _tmpUserActionDescription: String? = entity.userActionDescription
      if (_tmpUserActionDescription == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUserActionDescription)
      }
      // The away team is bound before the home team (20–26, then 27–33), matching the column list.
      // Swapping these blocks would silently swap the two teams' data.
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
      // bindText takes a non-null String here, so `away_team_players` and `away_team_team_staff`
      // always get the converter's text. This holds even for an empty list; the columns are never
      // NULL.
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
      // Away is bound before home, as 34 then 35, matching `score_away`, `score_home`. Reordering
      // these lines would exchange the two scores without any error.
      statement.bindLong(34, _tmpScore.away.toLong())
      statement.bindLong(35, _tmpScore.home.toLong())
      val _tmpShootouts: ScoreEmbedEntity = entity.shootouts
      // Shootout scores follow the same away-then-home order, at 36 and 37.
      statement.bindLong(36, _tmpShootouts.away.toLong())
      statement.bindLong(37, _tmpShootouts.home.toLong())
      val _tmpLocation: LocationEmbedEntity? = entity.location
      // A null location writes NULL to all five columns 38–42. A present location with a null
      // facility writes NULL to 39–40 only, and a null field writes NULL to 41–42 only. A location
      // whose announcement converts to null and whose facility and field are null yields the same
      // five NULLs as an absent location.
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
        // The location announcement uses the same converter as the match-level announcement in
        // column 16, so the two columns hold text in the same format.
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
      // When details is null, columns 43–48 are all NULL, including the counts that are otherwise
      // always bound as integers. In the stored row, NULL in `details_periods` means the whole
      // details object was absent, while 0 is a real value.
      if (_tmpDetails != null) {
        val _tmp_7: Int = if (_tmpDetails.cards) 1 else 0
        statement.bindLong(43, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpDetails.shootouts) 1 else 0
        statement.bindLong(44, _tmp_8.toLong())
        statement.bindLong(45, _tmpDetails.numShootouts.toLong())
        statement.bindLong(46, _tmpDetails.periods.toLong())
        // Stored as a whole number of seconds, for example 900 for a 15-minute period.
        statement.bindLong(47, _tmpDetails.periodLengthInSeconds.toLong())
        val _tmpCardDurations: MatchCardDurationEntity = _tmpDetails.cardDurations
        // The card-duration converter returns String?, so column 48 can be NULL even when details
        // is present.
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
      // A null remarks object writes NULL to 49–51. A present object with null fields gives the
      // same stored result, so the two cases cannot be told apart from the row.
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
      // A null dwf and a dwf with a null url both store NULL in column 52.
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
      // When permissions is null, all eleven flags (53–63) are NULL rather than 0. In the stored
      // row, NULL therefore means the permissions were absent, while 0 means a flag that was
      // present and false.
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
      // When weather is present, humidity (73), rating (74) and grade (75) are always bound,
      // because those fields are non-null. They become NULL only when the whole weather object is
      // absent, as in the else branch.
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
        // Humidity is a non-null Double and goes through bindDouble directly. The other numeric
        // weather fields are nullable and fall back to NULL.
        statement.bindDouble(73, _tmpWeather.humidity)
        statement.bindText(74, __WeatherRating_enumToString(_tmpWeather.rating))
        statement.bindLong(75, _tmpWeather.grade.toLong())
      } else {
        // Absent weather clears all twelve weather columns, 64 through 75.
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
   * Insert-or-ignore for the lighter entity. It writes only 52 columns and skips the row whenever
   * it conflicts with a stored match.
   */
  private val
      __insertAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityInsertAdapter<PartialMatchEntityNoParentPouleName> =
      object : EntityInsertAdapter<PartialMatchEntityNoParentPouleName>() {
    // This insert lists 52 columns. It leaves out `parentPouleName`, `officials` and every
    // `details_`, `remarks_`, `dwf_` and `permissions_` column. A newly inserted row gets the
    // table defaults there, and an existing row is skipped entirely because of OR IGNORE.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Indices follow this query's 52-column list. With `parentPouleName` absent, `role` sits at 6
    // and `competition_type` at 11, after gender and competitionName. The rest are awayTeam 18–24,
    // homeTeam 25–31, score 32–33, shootouts 34–35, location 36–40 and weather 41–52. Bind lines
    // copied from the MatchEntity adapter would land in the wrong columns.
    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      // Same value rules as the full MatchEntity adapter. Only the positions differ, because
      // `parentPouleName` and the MatchEntity-only columns are missing.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.pouleName)
      // `role` is parameter 6 here, one earlier than in the MatchEntity adapters, because this
      // column list has no `parentPouleName`.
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
      // `competition_type` is parameter 11 in this list, after gender (9) and competitionName
      // (10).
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
      // Location occupies 36–40 in this adapter. A null location clears all five, and a null
      // facility or field clears its own pair.
      val _tmpLocation: LocationEmbedEntity? = entity.location
      if (_tmpLocation != null) {
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
      // Weather occupies 41–52 here. As in the full adapter, humidity, rating and grade become
      // NULL only when weather itself is null.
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
   * This is the only match-action adapter with OR IGNORE. An action that conflicts with a stored
   * one is skipped and the stored action is kept unchanged.
   */
  private val __insertAdapterOfMatchActionEntity: EntityInsertAdapter<MatchActionEntity> =
      object : EntityInsertAdapter<MatchActionEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `match_actions` (`id`,`match_id`,`action`,`action_type`,`side`,`action_at`,`seconds_since_start`,`player_id`,`team_staff_id`,`person_name`,`duration_in_seconds`,`competition_type`,`reason`,`shootouts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Positions 1–14 follow the column list. The enum values go through their text helpers at 3–5
    // and 12, and `action_at` is converted to text at 6.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchActionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.matchId.toLong())
      statement.bindText(3, __MatchActionKind_enumToString(entity.action))
      statement.bindText(4, __MatchActionType_enumToString(entity.actionType))
      statement.bindText(5, __MatchSide_enumToString(entity.side))
      // `actionAt` is converted with the same OffsetDateTimeConverter as match dates. A null
      // result is bound as NULL.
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
      // A null duration is stored as NULL, not 0, so the row keeps a missing duration separate
      // from a zero-length one.
      val _tmpDurationInSeconds: Int? = entity.durationInSeconds
      if (_tmpDurationInSeconds == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpDurationInSeconds.toLong())
      }
      statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      // `reason` is bound with bindText, so it is non-null on the entity and this column always
      // receives text.
      statement.bindText(13, entity.reason)
      // `shootouts` always receives the converter's text, never NULL, even for an empty list.
      statement.bindText(14, __shootoutConverter().listToJson(entity.shootouts))
    }
  }

  /**
   * This update uses OR ABORT, so a constraint violation undoes this statement's change and raises
   * an error, while earlier statements in the transaction are kept. A missing row is not a
   * violation; it simply updates zero rows.
   */
  private val __updateAdapterOfMatchEntity: EntityDeleteOrUpdateAdapter<MatchEntity> =
      object : EntityDeleteOrUpdateAdapter<MatchEntity>() {
    // Rows are found by `id` together with `competition_type`. Two matches with the same id but
    // different competition types are separate rows, and updating one leaves the other alone. The
    // 75 SET values are followed by these two key values, so this statement takes 77 parameters.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`gender` = ?,`competitionName` = ?,`cancellation_minute` = ?,`announcement` = ?,`officials` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`details_cards` = ?,`details_shootouts` = ?,`details_num_shootouts` = ?,`details_periods` = ?,`details_period_length_in_seconds` = ?,`details_card_durations` = ?,`remarks_official` = ?,`remarks_info` = ?,`remarks_facility_official` = ?,`dwf_url` = ?,`permissions_live_access` = ?,`permissions_live_register_goal` = ?,`permissions_live_register_card` = ?,`permissions_live_submit_score` = ?,`permissions_live_submit_cards` = ?,`permissions_live_update_goal_after_submission` = ?,`permissions_live_update_card_after_submission` = ?,`permissions_live_notification_cards` = ?,`permissions_live_add_goal_after_submission` = ?,`permissions_live_add_card_after_submission` = ?,`permissions_dwf_view_match` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Binds the same 75 SET values at the same positions as the MatchEntity insert adapter. Only
    // the two WHERE parameters at the end are extra.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
      val _tmpOfficials: List<MatchOfficialEntity> = entity.officials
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
        val _tmpCardDurations: MatchCardDurationEntity = _tmpDetails.cardDurations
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
      // Parameters 76 and 77 fill the WHERE clause. They reuse the entity's own id and competition
      // type, so a row is only updated when one is stored under exactly that pair. If none
      // matches, the statement changes zero rows and raises no error.
      statement.bindLong(76, entity.id.toLong())
      // The competition type goes through the same enum-to-text helper as parameter 10. The WHERE
      // comparison therefore sees the same text that was written to the column.
      statement.bindText(77, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * OR ABORT update for the lighter entity. It never touches the columns this entity does not
   * list, and it matches rows on `id` plus `competition_type`.
   */
  private val
      __updateAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityDeleteOrUpdateAdapter<PartialMatchEntityNoParentPouleName> =
      object : EntityDeleteOrUpdateAdapter<PartialMatchEntityNoParentPouleName>() {
    // Columns missing from this SET list keep their stored values. These are `parentPouleName`,
    // `officials` and the `details_`, `remarks_`, `dwf_` and `permissions_` columns. An update
    // from this lighter entity therefore never clears data written earlier from a full
    // MatchEntity.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Same 52 SET positions as the lighter insert adapter, plus 53 and 54 for the WHERE keys.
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
      val _tmpDate: OffsetDateTime = entity.date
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
      // Parameters 53 and 54 are the WHERE keys (`id`, `competition_type`) after the 52 SET
      // values.
      statement.bindLong(53, entity.id.toLong())
      statement.bindText(54, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * OR ABORT update for match actions, matched by action `id` and `competition_type`. A constraint
   * violation raises an error instead of being skipped.
   */
  private val __updateAdapterOfMatchActionEntity: EntityDeleteOrUpdateAdapter<MatchActionEntity> =
      object : EntityDeleteOrUpdateAdapter<MatchActionEntity>() {
    // Match actions are matched on the action's own `id` plus `competition_type`, not on
    // `match_id`. Parameters 15 and 16 supply those two values after the 14 SET values.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `match_actions` SET `id` = ?,`match_id` = ?,`action` = ?,`action_type` = ?,`side` = ?,`action_at` = ?,`seconds_since_start` = ?,`player_id` = ?,`team_staff_id` = ?,`person_name` = ?,`duration_in_seconds` = ?,`competition_type` = ?,`reason` = ?,`shootouts` = ? WHERE `id` = ? AND `competition_type` = ?"

    // The 14 SET positions match the match-action insert. Parameters 15 and 16 are the WHERE keys.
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
      // Parameters 15 and 16 fill the WHERE clause with the entity's id and competition type. If
      // no action is stored under that pair, nothing is updated.
      statement.bindLong(15, entity.id.toLong())
      statement.bindText(16, __CompetitionType_enumToString(entity.competitionType))
    }
  }

  /**
   * Upsert for PartialMatchEntity. A new match gets table defaults for the columns this entity
   * lacks. An existing match keeps its stored `officials`, `details_`, `remarks_`, `dwf_` and
   * `permissions_` values, while `parentPouleName` is overwritten.
   */
  private val __upsertAdapterOfPartialMatchEntityAsMatchEntity: EntityUpsertAdapter<PartialMatchEntity>
      = EntityUpsertAdapter<PartialMatchEntity>(object : EntityInsertAdapter<PartialMatchEntity>() {
    // This INSERT has no conflict clause, so a duplicate key makes it fail. EntityUpsertAdapter
    // runs it first and, when it fails on a unique constraint, runs the paired UPDATE below with
    // the same entity.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Indices follow this 53-column list, which differs in order from MatchEntity.
    // `competition_type` is 12 here (it is 10 for MatchEntity) because gender and competitionName
    // come first. Then come awayTeam 19–25, homeTeam 26–32, score 33–34, shootouts 35–36, location
    // 37–41 and weather 42–53.
    protected override fun bind(statement: SQLiteStatement, `entity`: PartialMatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
      // `competition_type` is parameter 12 in this column list, after `gender` (10) and
      // `competitionName` (11). Keep it aligned with the query string, not with the MatchEntity
      // adapter.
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
    }
  }, object : EntityDeleteOrUpdateAdapter<PartialMatchEntity>() {
    // Only the 53 columns listed here are overwritten when the upsert falls back to an update.
    // `officials` and the `details_`, `remarks_`, `dwf_` and `permissions_` columns keep whatever
    // a full MatchEntity stored before. `parentPouleName` is included and will be overwritten,
    // with NULL if the entity holds none.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Same 53 SET positions as the insert above, plus 54 and 55 for the WHERE clause (`id`,
    // `competition_type`).
    protected override fun bind(statement: SQLiteStatement, `entity`: PartialMatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
      // Parameters 54 and 55 repeat the entity's id and competition type to find the row the
      // failed insert collided with.
      statement.bindLong(54, entity.id.toLong())
      statement.bindText(55, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Full upsert. Insert and update both write all 75 columns, so after either path every column
   * reflects this entity, and absent embedded objects clear their columns to NULL.
   */
  private val __upsertAdapterOfMatchEntity: EntityUpsertAdapter<MatchEntity> =
      EntityUpsertAdapter<MatchEntity>(object : EntityInsertAdapter<MatchEntity>() {
    // Plain INSERT: a key conflict raises an error, which EntityUpsertAdapter turns into a call to
    // the UPDATE further down. Together they write all 75 columns whether or not the match already
    // exists.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`parentPouleName`,`role`,`role_name`,`status`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`gender`,`competitionName`,`cancellation_minute`,`announcement`,`officials`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`details_cards`,`details_shootouts`,`details_num_shootouts`,`details_periods`,`details_period_length_in_seconds`,`details_card_durations`,`remarks_official`,`remarks_info`,`remarks_facility_official`,`dwf_url`,`permissions_live_access`,`permissions_live_register_goal`,`permissions_live_register_card`,`permissions_live_submit_score`,`permissions_live_submit_cards`,`permissions_live_update_goal_after_submission`,`permissions_live_update_card_after_submission`,`permissions_live_notification_cards`,`permissions_live_add_goal_after_submission`,`permissions_live_add_card_after_submission`,`permissions_dwf_view_match`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
      val _tmpOfficials: List<MatchOfficialEntity> = entity.officials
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
        val _tmpCardDurations: MatchCardDurationEntity = _tmpDetails.cardDurations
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
    // This UPDATE carries no OR clause, so SQLite applies the conflict resolution declared on the
    // table's constraints, which is ABORT unless the schema says otherwise. It only runs after the
    // paired insert has failed on a unique constraint.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`parentPouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`gender` = ?,`competitionName` = ?,`cancellation_minute` = ?,`announcement` = ?,`officials` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`details_cards` = ?,`details_shootouts` = ?,`details_num_shootouts` = ?,`details_periods` = ?,`details_period_length_in_seconds` = ?,`details_card_durations` = ?,`remarks_official` = ?,`remarks_info` = ?,`remarks_facility_official` = ?,`dwf_url` = ?,`permissions_live_access` = ?,`permissions_live_register_goal` = ?,`permissions_live_register_card` = ?,`permissions_live_submit_score` = ?,`permissions_live_submit_cards` = ?,`permissions_live_update_goal_after_submission` = ?,`permissions_live_update_card_after_submission` = ?,`permissions_live_notification_cards` = ?,`permissions_live_add_goal_after_submission` = ?,`permissions_live_add_card_after_submission` = ?,`permissions_dwf_view_match` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Same 75 SET positions as the MatchEntity insert. Parameters 76 and 77 supply the `id` and
    // `competition_type` for the WHERE clause.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
      val _tmpOfficials: List<MatchOfficialEntity> = entity.officials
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
        val _tmpCardDurations: MatchCardDurationEntity = _tmpDetails.cardDurations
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
      // Parameters 76 and 77 select the existing row by id and competition type. A conflict on a
      // different unique column would find no row here, and the update would change nothing.
      statement.bindLong(76, entity.id.toLong())
      statement.bindText(77, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for the entity without `parentPouleName`. On the update path the stored
   * `parentPouleName` survives, along with the other columns this entity does not carry.
   */
  private val
      __upsertAdapterOfPartialMatchEntityNoParentPouleNameAsMatchEntity:
      EntityUpsertAdapter<PartialMatchEntityNoParentPouleName> =
      EntityUpsertAdapter<PartialMatchEntityNoParentPouleName>(object :
        EntityInsertAdapter<PartialMatchEntityNoParentPouleName>() {
    // Plain INSERT paired with the UPDATE below. On a unique-constraint conflict
    // EntityUpsertAdapter retries as an update, which leaves the columns this entity lacks
    // untouched.
    protected override fun createQuery(): String =
        "INSERT INTO `matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`role_name`,`status`,`gender`,`competitionName`,`competition_type`,`approved_by_home_team`,`approved_by_away_team`,`cancellation_minute`,`announcement`,`user_action_required`,`user_action_description`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`,`location_announcement`,`location_facility_name`,`location_facility_address`,`location_field_name`,`location_field_type`,`weather_condition_code`,`weather_description`,`weather_icon_name`,`weather_icon_vector`,`weather_precipitation_amount`,`weather_precipitation_chance`,`weather_precipitation_type`,`weather_temperature`,`weather_temperatureApparent`,`weather_humidity`,`weather_rating`,`weather_grade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(
      statement: SQLiteStatement,
      `entity`: PartialMatchEntityNoParentPouleName,
    ) {
      // Same positions as the lighter insert adapter: `competition_type` is 11, and weather runs
      // from 41 to 52.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.pouleOrCompetitionId.toLong())
      val _tmpOwnTeamId: Long? = entity.ownTeamId
      if (_tmpOwnTeamId == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpOwnTeamId.toLong())
      }
      val _tmpDate: OffsetDateTime = entity.date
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
    // When the upsert falls back to this update, `parentPouleName`, `officials` and the
    // `details_`, `remarks_`, `dwf_` and `permissions_` columns keep their stored values. Only the
    // 52 listed columns change.
    protected override fun createQuery(): String =
        "UPDATE `matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`role_name` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`approved_by_home_team` = ?,`approved_by_away_team` = ?,`cancellation_minute` = ?,`announcement` = ?,`user_action_required` = ?,`user_action_description` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ?,`location_announcement` = ?,`location_facility_name` = ?,`location_facility_address` = ?,`location_field_name` = ?,`location_field_type` = ?,`weather_condition_code` = ?,`weather_description` = ?,`weather_icon_name` = ?,`weather_icon_vector` = ?,`weather_precipitation_amount` = ?,`weather_precipitation_chance` = ?,`weather_precipitation_type` = ?,`weather_temperature` = ?,`weather_temperatureApparent` = ?,`weather_humidity` = ?,`weather_rating` = ?,`weather_grade` = ? WHERE `id` = ? AND `competition_type` = ?"

    // Same 52 SET positions as the insert above, with 53 and 54 added for the WHERE clause.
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
      val _tmpDate: OffsetDateTime = entity.date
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
        val _tmpAnnouncement_1: AnnouncementEntity = _tmpLocation.announcement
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
      // Parameters 53 and 54 are the WHERE keys, giving 52 + 2 = 54 parameters in all.
      statement.bindLong(53, entity.id.toLong())
      statement.bindText(54, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for match actions. Insert and update write the same 14 columns, so the stored row ends
   * up identical whichever path runs.
   */
  private val __upsertAdapterOfMatchActionEntity: EntityUpsertAdapter<MatchActionEntity> =
      EntityUpsertAdapter<MatchActionEntity>(object : EntityInsertAdapter<MatchActionEntity>() {
    // Plain INSERT, so an existing action with the same key fails here. EntityUpsertAdapter then
    // runs the UPDATE below, matching on `id` and `competition_type`.
    protected override fun createQuery(): String =
        "INSERT INTO `match_actions` (`id`,`match_id`,`action`,`action_type`,`side`,`action_at`,`seconds_since_start`,`player_id`,`team_staff_id`,`person_name`,`duration_in_seconds`,`competition_type`,`reason`,`shootouts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
    protected override fun createQuery(): String =
        "UPDATE `match_actions` SET `id` = ?,`match_id` = ?,`action` = ?,`action_type` = ?,`side` = ?,`action_at` = ?,`seconds_since_start` = ?,`player_id` = ?,`team_staff_id` = ?,`person_name` = ?,`duration_in_seconds` = ?,`competition_type` = ?,`reason` = ?,`shootouts` = ? WHERE `id` = ? AND `competition_type` = ?"

    // The 14 SET positions match the insert above. Parameters 15 and 16 repeat the id and
    // competition type for the WHERE clause.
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
      // The WHERE keys come last, giving 14 + 2 = 16 parameters.
      statement.bindLong(15, entity.id.toLong())
      statement.bindText(16, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  /**
   * Upsert for `upcoming_int_matches`. The update path matches on `id` alone, unlike the match and
   * match-action upserts.
   */
  private val __upsertAdapterOfUpcomingInternationalMatchEntity:
      EntityUpsertAdapter<UpcomingInternationalMatchEntity> =
      EntityUpsertAdapter<UpcomingInternationalMatchEntity>(object :
        EntityInsertAdapter<UpcomingInternationalMatchEntity>() {
    // Plain INSERT for the upsert. On conflict EntityUpsertAdapter runs the UPDATE below, which
    // matches on `id` only.
    protected override fun createQuery(): String =
        "INSERT INTO `upcoming_int_matches` (`id`,`poule_or_competition_id`,`own_team_id`,`date`,`pouleName`,`role`,`status`,`gender`,`competitionName`,`competition_type`,`announcement`,`away_team_id`,`away_team_name`,`away_team_short_name`,`away_team_logo`,`away_team_players`,`away_team_team_staff`,`away_team_federationReferenceId`,`home_team_id`,`home_team_name`,`home_team_short_name`,`home_team_logo`,`home_team_players`,`home_team_team_staff`,`home_team_federationReferenceId`,`score_away`,`score_home`,`shootouts_away`,`shootouts_home`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Indices follow a 29-column list with no `role_name`, user-action, location, details,
    // remarks, dwf, permissions or weather columns. awayTeam is 12–18, homeTeam 19–25, score 26–27
    // and shootouts 28–29.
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
      val _tmpDate: OffsetDateTime = entity.date
      val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpDate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      // Upcoming international matches have no `role_name` column, so `status` moves up to
      // position 7, directly after `role`.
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
      // The announcement is non-null on this entity, unlike on MatchEntity. The converter still
      // returns String?, so column 11 can be NULL.
      val _tmpAnnouncement: AnnouncementEntity = entity.announcement
      val _tmp_1: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
      if (_tmp_1 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_1)
      }
      val _tmpAwayTeam: TeamEmbedEntity = entity.awayTeam
      // The away team occupies 12–18 and the home team 19–25, away first, as in the matches table.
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
    // Unlike the `matches` and `match_actions` updates, this WHERE clause uses `id` alone. It
    // rewrites every row in `upcoming_int_matches` with that id, whatever its `competition_type`.
    protected override fun createQuery(): String =
        "UPDATE `upcoming_int_matches` SET `id` = ?,`poule_or_competition_id` = ?,`own_team_id` = ?,`date` = ?,`pouleName` = ?,`role` = ?,`status` = ?,`gender` = ?,`competitionName` = ?,`competition_type` = ?,`announcement` = ?,`away_team_id` = ?,`away_team_name` = ?,`away_team_short_name` = ?,`away_team_logo` = ?,`away_team_players` = ?,`away_team_team_staff` = ?,`away_team_federationReferenceId` = ?,`home_team_id` = ?,`home_team_name` = ?,`home_team_short_name` = ?,`home_team_logo` = ?,`home_team_players` = ?,`home_team_team_staff` = ?,`home_team_federationReferenceId` = ?,`score_away` = ?,`score_home` = ?,`shootouts_away` = ?,`shootouts_home` = ? WHERE `id` = ?"

    // Same 29 SET positions as the insert above. Parameter 30 is the id used in the WHERE clause.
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
      val _tmpDate: OffsetDateTime = entity.date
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
      val _tmpAnnouncement: AnnouncementEntity = entity.announcement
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
      // Parameter 30 is the only key value, following the 29 SET values. No competition type is
      // bound for the WHERE clause here.
      statement.bindLong(30, entity.id.toLong())
    }
  })

  /**
   * Upsert for the calendar event mapping. A second write for the same match and competition type
   * replaces `calendar_event_id` instead of adding a row.
   */
  private val __upsertAdapterOfMatchCalendarEventIdEntity:
      EntityUpsertAdapter<MatchCalendarEventIdEntity> =
      EntityUpsertAdapter<MatchCalendarEventIdEntity>(object :
        EntityInsertAdapter<MatchCalendarEventIdEntity>() {
    // Plain INSERT for the upsert. On conflict EntityUpsertAdapter runs the UPDATE below, keyed on
    // `match_id` and `competition_type`.
    protected override fun createQuery(): String =
        "INSERT INTO `match_calendar_event_id` (`match_id`,`calendar_event_id`,`competition_type`) VALUES (?,?,?)"

    // Three columns in order: match id, calendar event id, competition type.
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchCalendarEventIdEntity) {
      statement.bindLong(1, entity.matchId.toLong())
      // Positions 1 and 2 must not be swapped: both are integers, so the row would accept either
      // order without complaint.
      statement.bindLong(2, entity.calendarEventId.toLong())
      statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
    }
  }, object : EntityDeleteOrUpdateAdapter<MatchCalendarEventIdEntity>() {
    // Rows are matched on `match_id` plus `competition_type`, not on `calendar_event_id`. The
    // update replaces the stored calendar event id for that match and competition pair.
    protected override fun createQuery(): String =
        "UPDATE `match_calendar_event_id` SET `match_id` = ?,`calendar_event_id` = ?,`competition_type` = ? WHERE `match_id` = ? AND `competition_type` = ?"

    // SET uses positions 1–3; the WHERE clause reuses the match id (4) and competition type (5).
    protected override fun bind(statement: SQLiteStatement, `entity`: MatchCalendarEventIdEntity) {
      statement.bindLong(1, entity.matchId.toLong())
      statement.bindLong(2, entity.calendarEventId.toLong())
      statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
      // Parameters 4 and 5 repeat the match id and competition type for the WHERE clause, after
      // the three SET values (3 + 2 = 5 parameters).
      statement.bindLong(4, entity.matchId.toLong())
      statement.bindText(5, __CompetitionType_enumToString(entity.competitionType))
    }
  })

  public companion object {
    // Names the converter classes that must be registered on the database for the lazy lookups
    // above. OffsetDateTimeConverter is left out because this class builds its own instance.
    // Adding a lazily fetched converter means adding its class here as well.
    public fun getRequiredConverters(): List<KClass<*>> =
        listOf(AnnouncementConverter::class, MatchOfficialConverter::class,
        MatchPersonConverter::class, MatchCardDurationConverter::class,
        ShootoutConverter::class)
  }
}
