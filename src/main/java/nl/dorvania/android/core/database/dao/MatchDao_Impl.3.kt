package nl.dorvania.android.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import kotlin.Lazy

import kotlinx.coroutines.flow.Flow

import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.MatchCardDurationConverter
import nl.dorvania.android.core.database.converters.MatchOfficialConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchCardDurationEntity
import nl.dorvania.android.core.database.model.MatchDetailsEmbedEntity
import nl.dorvania.android.core.database.model.MatchDwfEmbedEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.MatchOfficialEntity
import nl.dorvania.android.core.database.model.MatchPermissionsEmbedEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.MatchRemarksEmbedEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating

import org.threeten.bp.OffsetDateTime

@Suppress("ktlint")
// Implementation of MatchDao. getMatch reads one match row with its embedded parts and maps it to a MatchEntity.
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  /**
   * This database instance is shared by every flow this DAO creates. It is also what the table
   * invalidation tracking is tied to.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * This converter is created eagerly because the date is read on every matched row.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  /**
   * These converters are created on first use only. Each one is then reused for the life of this
   * DAO.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter> = lazy {
          MatchPersonConverter()
      }

  private val __matchOfficialConverter: Lazy<MatchOfficialConverter> = lazy {
          MatchOfficialConverter()
      }

  private val __announcementConverter: Lazy<AnnouncementConverter> = lazy {
          AnnouncementConverter()
      }

  private val __matchCardDurationConverter: Lazy<MatchCardDurationConverter> = lazy {
          MatchCardDurationConverter()
      }


  override fun getMatch(id: Long, competitionType: CompetitionType): Flow<MatchEntity?> {
    val _sql: String = "SELECT * FROM matches WHERE id = ? AND competition_type = ?"
    // The flow re-runs this query whenever Room reports the matches table as changed. The false
    // flag means the read is not wrapped in a transaction. Each run prepares and closes its own
    // statement, so nothing is shared between emissions.
    return createFlow(__db, false, arrayOf("matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices start at 1 and follow the order of the ? placeholders in the SQL. Index 1
        // is id and index 2 is competition_type.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        // The enum is bound as text. It only matches rows whose competition_type column holds this
        // same string form.
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        // Columns are looked up by name, not by position, so the column order of SELECT * does not
        // matter. If any listed column is missing from the table, the lookup throws before any row
        // is read, and that flow run fails instead of emitting.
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
        // Only the first row is read, since step() is called once. Both id and competition_type
        // are filtered, so the same id under another competition type never matches. If no row
        // matches, the flow emits null instead of throwing.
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
          val _tmpDate_1: OffsetDateTime
          // The date column may be NULL, but the field it feeds is a non-null OffsetDateTime.
          // Handling a NULL date is therefore left to the converter.
          _tmpDate_1 = __offsetDateTimeConverter.toOffsetDateTime(_tmpDate)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          val _tmpRole: MatchRole
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRole)
          // Role and status are stored as text and mapped to their enums by string. These columns
          // are read as non-null, with no null check.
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
          // The stored competition type is mapped back to the enum by its string. This is the
          // reverse of the binding done above.
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_3)
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          // Booleans are stored as integers, and any non-zero value counts as true. The Long is
          // cut to Int first, which keeps only the low 32 bits. For example, 4294967296 (2^32)
          // becomes 0 and so reads as false.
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
            // This is read as a Long and cut to Int. Values outside the Int range wrap instead of
            // failing, so 2147483648 reads as -2147483648.
            _tmpCancellationMinute = _stmt.getLong(_columnIndexOfCancellationMinute).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          // The announcement column may be NULL while the field is non-null. The converter
          // receives the null and must turn it into an AnnouncementEntity.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_6)
          val _tmpOfficials: List<MatchOfficialEntity>
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfOfficials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfOfficials)
          }
          // Officials are stored as one JSON text column. A NULL column is passed through as null,
          // so the converter decides whether that becomes an empty list.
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
          val _tmpAwayTeamPlayers: List<MatchPersonEntity>
          val _tmp_9: String
          // Players and staff are read as non-null text with no null check. These columns are
          // expected to always hold JSON for a list.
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
          val _tmpAwayTeam: TeamEmbedEntity
          // Arguments are passed by position and must follow the TeamEmbedEntity constructor
          // order: id, name, short name, logo, players, staff, federation reference id.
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
          // The home team uses the same constructor and argument order as the away team above,
          // read from the home_team_ prefixed columns.
          _tmpHomeTeam =
              TeamEmbedEntity(_tmpHomeTeamId,_tmpHomeTeamName,_tmpHomeTeamShortName,_tmpHomeTeamLogo,_tmpHomeTeamPlayers,_tmpHomeTeamTeamStaff,_tmpHomeTeamFederationReferenceId)
          val _tmpScoreAway: Int
          _tmpScoreAway = _stmt.getLong(_columnIndexOfScoreAway).toInt()
          val _tmpScoreHome: Int
          _tmpScoreHome = _stmt.getLong(_columnIndexOfScoreHome).toInt()
          val _tmpScore: ScoreEmbedEntity
          // Away is passed before home, and this order must match ScoreEmbedEntity's parameters.
          _tmpScore = ScoreEmbedEntity(_tmpScoreAway,_tmpScoreHome)
          val _tmpShootoutsAway: Int
          _tmpShootoutsAway = _stmt.getLong(_columnIndexOfShootoutsAway).toInt()
          val _tmpShootoutsHome: Int
          _tmpShootoutsHome = _stmt.getLong(_columnIndexOfShootoutsHome).toInt()
          val _tmpShootouts: ScoreEmbedEntity
          // Shootouts use the same ScoreEmbedEntity type and the same away-then-home order as the
          // score.
          _tmpShootouts = ScoreEmbedEntity(_tmpShootoutsAway,_tmpShootoutsHome)
          // The location is null only when all five of its columns are NULL. If even one column
          // holds a value, a LocationEmbedEntity is built. In that case its facility and field may
          // each still be null.
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(_columnIndexOfLocationAnnouncement) &&
              _stmt.isNull(_columnIndexOfLocationFacilityName) &&
              _stmt.isNull(_columnIndexOfLocationFacilityAddress) &&
              _stmt.isNull(_columnIndexOfLocationFieldName) &&
              _stmt.isNull(_columnIndexOfLocationFieldType)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfLocationAnnouncement)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfLocationAnnouncement)
            }
            // The location announcement goes through the converter even when its column is NULL,
            // so that converter alone decides what a NULL becomes here.
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_13)
            // The facility is null only when both its name and address are NULL. With only one of
            // them set, it is built with the other field left null.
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
            // This follows the same rule as facility. The field is null only when both its name
            // and type are NULL.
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
          // Details are null only when all six detail columns are NULL. Once any one is set, the
          // integer and boolean columns below are read without a null check.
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
            val _tmpCardDurations: MatchCardDurationEntity
            val _tmp_16: String?
            if (_stmt.isNull(_columnIndexOfDetailsCardDurations)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _stmt.getText(_columnIndexOfDetailsCardDurations)
            }
            // The card durations column may be NULL here even though the details group exists. The
            // converter receives that null and must return a MatchCardDurationEntity.
            _tmpCardDurations = __matchCardDurationConverter().jsonToList(_tmp_16)
            _tmpDetails =
                MatchDetailsEmbedEntity(_tmpCards,_tmpShootouts_1,_tmpNumShootouts,_tmpPeriods,_tmpPeriodLengthInSeconds,_tmpCardDurations)
          }
          // Remarks are null only when all three remark columns are NULL. Each field is then read
          // with its own null check, so a partly filled group is kept as is.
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
          // The dwf group has a single column. It is null exactly when dwf_url is NULL, and
          // otherwise it wraps that URL.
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
          // Permissions are null only when all eleven permission columns are NULL. Once any one is
          // set, every flag is read without a null check, so the group is expected to be stored as
          // a whole.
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
          // Weather is null only when all twelve weather columns are NULL. Inside the group, the
          // first nine values keep their own null checks. Humidity, rating and grade are read as
          // required values.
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
            // Humidity, rating and grade have no null check. These three are treated as always
            // present whenever any weather column holds a value.
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfWeatherHumidity)
            val _tmpRating: WeatherRating
            val _tmp_28: String
            _tmp_28 = _stmt.getText(_columnIndexOfWeatherRating)
            // The rating column is read as text and mapped to WeatherRating by its stored string.
            _tmpRating = __WeatherRating_stringToEnum(_tmp_28)
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfWeatherGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // Arguments are passed by position, so this order must match the MatchEntity constructor
          // exactly. Away team comes before home team, and score before shootouts. Swapping two
          // arguments of the same type, such as the two TeamEmbedEntity values, would still
          // compile but would put data in the wrong fields.
          _result =
              MatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate_1,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpDetails,_tmpRemarks,_tmpDwf,_tmpPermissions,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpGender,_tmpCompetitionName,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpOfficials,_tmpUserActionRequired,_tmpUserActionDescription)
        } else {
          // No row matched, so null is emitted and the flow stays open. It emits again when the
          // matches table changes.
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a column lookup or a converter throws. Each flow run
        // prepares a new one.
        _stmt.close()
      }
    }
  }

}
