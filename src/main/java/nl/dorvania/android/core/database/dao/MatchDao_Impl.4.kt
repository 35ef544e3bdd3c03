package nl.dorvania.android.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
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
import nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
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
 * Only the date converter is needed up front. The JSON converters are held as Lazy and created on
 * first use.
 */
class MatchDao_Impl(
  private val __db: RoomDatabase,
  private val __offsetDateTimeConverter: OffsetDateTimeConverter,
  private val __announcementConverter: Lazy<AnnouncementConverter>,
  private val __matchPersonConverter: Lazy<MatchPersonConverter>,
  private val __shootoutConverter: Lazy<ShootoutConverter>,
) : MatchDao {
  /**
   * Emits every action of one match within one competition type, ordered by time since the start.
   */
  override fun getMatchActions(matchId: Long, competitionType: CompetitionType): Flow<List<MatchActionEntity>> {
    // id breaks ties between actions at the same second, so their order stays stable across
    // emissions.
    val _sql: String = "SELECT * FROM match_actions WHERE match_id = ? AND competition_type = ? ORDER BY seconds_since_start, id"
    // The flow re-runs this query whenever the match_actions table is invalidated. Writes to other
    // tables, matches included, emit nothing here. Each emission is a newly built list.
    return createFlow(__db, false, arrayOf("match_actions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions are 1-based and follow the order of the ? placeholders in the SQL.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, matchId)
        _argIndex = 2
        // The enum is bound as text, so this filter only matches rows whose competition_type was
        // stored through the same enum-to-string mapping.
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(competitionType))
        // Columns are looked up by name because the query selects *. A missing column throws here
        // before any row is read, so the query fails instead of returning partial rows.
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
        val _result: MutableList<MatchActionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchActionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpAction: MatchActionKind
          _tmpAction = __MatchActionKind_stringToEnum(_stmt.getText(_columnIndexOfAction))
          val _tmpActionType: MatchActionType
          _tmpActionType = __MatchActionType_stringToEnum(_stmt.getText(_columnIndexOfActionType))
          val _tmpSide: MatchSide
          _tmpSide = __MatchSide_stringToEnum(_stmt.getText(_columnIndexOfSide))
          val _tmpActionAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfActionAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfActionAt)
          }
          val _tmp_1: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          // A NULL action_at, or a text the converter turns into null, ends here with an
          // IllegalStateException. That fails the whole query instead of skipping the row.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpActionAt = _tmp_1
          }
          val _tmpSecondsSinceStart: Int
          // toInt keeps only the low 32 bits, so a stored 2147483648 would read back as
          // -2147483648. The same holds for every getLong(...).toInt() below.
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
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpShootouts: List<ShootoutEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfShootouts)
          // Shootouts is read without the NULL check the optional columns get; the stored JSON
          // text is parsed into the list.
          _tmpShootouts = __shootoutConverter().jsonToList(_tmp_2)
          _item = MatchActionEntity(_tmpId,_tmpMatchId,_tmpAction,_tmpActionType,_tmpSide,_tmpActionAt,_tmpSecondsSinceStart,_tmpPlayerId,_tmpTeamStaffId,_tmpPersonName,_tmpDurationInSeconds,_tmpCompetitionType,_tmpReason,_tmpShootouts)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a mapping step above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the matches of one poule or competition with the given type. There is no ORDER BY, so
   * row order is whatever SQLite returns.
   */
  override fun getPartialMatches(pouleOrCompetitionId: Long, competitionType: CompetitionType): Flow<List<PartialMatchEntity>> {
    // Columns are read back by position, 0 to 52, in exactly the order listed here. Inserting,
    // removing or reordering a name shifts every later index in the loop below. The inner SELECT
    // only filters; the outer list fixes which columns of matches reach the entity and in what
    // order.
    val _sql: String = "SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE poule_or_competition_id = ? AND competition_type = ?)"
    // Only the matches table is observed, so a change to match_actions does not refresh these
    // rows.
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
          // Unlike action_at in match actions, a null result is kept here; a match may have no
          // date.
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
          // SQLite has no boolean type. Any non-zero integer counts as true, so 2 reads as true
          // and only 0 reads as false.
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
          val _tmpAnnouncement: AnnouncementEntity
          val _tmp_3: String?
          if (_stmt.isNull(15)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(15)
          }
          // When column 15 is NULL the converter receives null. Whatever it returns is kept as the
          // non-null announcement.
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
          // Players and team staff are stored as JSON text per team and rebuilt into lists on
          // every read, once for the away team and once for the home team.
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
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway: Int
          _tmpAway = _stmt.getLong(32).toInt()
          val _tmpHome: Int
          _tmpHome = _stmt.getLong(33).toInt()
          // Score and shootouts share ScoreEmbedEntity; both are always built, with no null
          // grouping like location or weather.
          _tmpScore = ScoreEmbedEntity(_tmpAway,_tmpHome)
          val _tmpShootouts: ScoreEmbedEntity
          val _tmpAway_1: Int
          _tmpAway_1 = _stmt.getLong(34).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(35).toInt()
          _tmpShootouts = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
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
          _item = PartialMatchEntity(_tmpId,_tmpPouleOrCompetitionId,_tmpOwnTeamId,_tmpAwayTeam,_tmpHomeTeam,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootouts,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getMatchCalendarIds(): List<MatchCalendarEventIdEntity> {
    val _sql: String = "SELECT * FROM match_calendar_event_id"
    // This is a one-shot read and is not observed, so later changes to match_calendar_event_id are
    // not reported. true marks the access as read-only, and false runs it outside a transaction.
    // An empty table gives an empty list.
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

}
