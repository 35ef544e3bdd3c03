package nl.dorvania.android.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.`data`.CompetitionType
import nl.dorvania.android.core.model.`data`.MatchRole
import nl.dorvania.android.core.model.`data`.MatchStatus
import nl.dorvania.android.core.model.`data`.WeatherRating
import org.threeten.bp.OffsetDateTime

/**
 * Implements MatchDao over the `matches` table. Both queries filter on competition_type as well as
 * id, so an id stored under a different CompetitionType is never returned.
 */
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  /**
   * Built with the DAO, because every row goes through this converter for its date.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  private val __db: RoomDatabase

  /**
   * Built on first use, not with the DAO. Every row passes its announcement text (or null) through
   * it, so it exists after the first row is read. LazyThreadSafetyMode.NONE means this first
   * construction takes no lock.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter> =
      lazy(LazyThreadSafetyMode.NONE, {
    AnnouncementConverter()
  })

  /**
   * Built on first use, like the announcement converter. Each row decodes four lists with it: away
   * and home players, and away and home team staff.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter> =
      lazy(LazyThreadSafetyMode.NONE, {
    MatchPersonConverter()
  })

  init {
    this.__db = __db
  }

  /**
   * Returns every match of the given type whose id is in ids, as a list in the order SQLite yields
   * the rows. There is no ORDER BY, so the order need not follow ids. Ids with no row are left
   * out. A duplicate id in ids still yields its row once, because IN tests membership.
   */
  override suspend fun getPartialMatchesForIds(ids: List<Long>, type: CompetitionType):
      List<PartialMatchEntity> {
    val _sql: String = buildString {
      // The outer SELECT names all 53 columns in a fixed order. The column indices below depend on
      // that order: adding, removing or moving a column here means renumbering them.
      append("SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ")
      // Placeholder 1 is the competition type. The id placeholders follow it, and the binding loop
      // below relies on this order.
      append("?")
      append(" AND id IN(")
      val _inputSize: Int = ids.size
      // Writes one comma-separated "?" per id. For 3 ids the clause becomes "id IN(?,?,?)". With
      // no ids it becomes "id IN()", which SQLite accepts and which matches nothing, so the result
      // is empty. The statement carries ids.size + 1 parameters in all, and that total must stay
      // within SQLite's host-parameter limit.
      appendPlaceholders(this, _inputSize)
      append("))")
    }
    // The two flags ask for a read-only connection and no transaction. The query only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in the finally block, so it is released even when a converter or
      // an enum mapping throws partway through a row.
      try {
        var _argIndex: Int = 1
        // The enum is bound as text, the same way the competition_type column stores it.
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
        _argIndex = 2
        // Ids bind from index 2 upward in list order. For ids [5, 9]: the type goes to 1, 5 to 2
        // and 9 to 3.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Positions in the SELECT list above, not looked up by name. Suffixes _1 and _2 tell the
        // repeated names apart: the away team uses 18–24 and the home team 25–31.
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
        // 32–33 are score_away and score_home; 34–35 (the _1 names) are shootouts_away and
        // shootouts_home.
        val _columnIndexOfAway: Int = 32
        val _columnIndexOfHome: Int = 33
        val _columnIndexOfAway_1: Int = 34
        val _columnIndexOfHome_1: Int = 35
        // Index 36 is location_announcement. Index 15 is the match's own announcement column.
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
        // Each row becomes one PartialMatchEntity. No row gives an empty list.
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
          // the converter must still produce the non-null OffsetDateTime the entity requires.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: OffsetDateTime
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          val _tmpPouleName: String
          // Read without a null check because the entity field is non-null. The same applies to
          // role, role_name, status, competition_type and the team names.
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          val _tmpRole: MatchRole
          // Role, status and competition type are stored as text and mapped back to their enums
          // here.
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
          // Booleans are stored as integers: 0 is false and any other value is true, so 2 also
          // reads as true.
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
            // Long.toInt keeps only the low 32 bits, so a value outside the Int range would come
            // back changed.
            _tmpCancellationMinute = _stmt.getLong(_columnIndexOfCancellationMinute).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          // NULL in the column is passed to the converter as null instead of being skipped. The
          // entity field is nullable.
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
          // The away team is built before the home team, following column order. The two teams
          // share one layout.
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
          // Players and staff are non-null JSON text. Each column decodes to a list of
          // MatchPersonEntity.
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
          // Both values are non-null integers. A match with no goals reads as 0–0, not null.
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
            // Humidity, rating and grade are read without null checks, because the entity takes
            // them as non-null once weather exists.
            _tmpHumidity = _stmt.getDouble(_columnIndexOfWeatherHumidity)
            val _tmpRating: WeatherRating
            _tmpRating = __WeatherRating_stringToEnum(_stmt.getText(_columnIndexOfWeatherRating))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfWeatherGrade).toInt()
            _tmpWeather =
                WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // Arguments are positional and do not follow column order: away and home come right
          // after ownTeamId. Swapping two arguments of the same type, such as away and home, would
          // still compile and silently swap the teams.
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
   * Returns the match with this id and type, or null when no row matches both.
   */
  override suspend fun getPartialMatchForId(id: Long, type: CompetitionType): PartialMatchEntity? {
    // The same column list and order as the list query, so the indices below are the same. The
    // subquery filters first, and the outer select then fixes the order.
    val _sql: String =
        "SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ? AND id = ?)"
    // The two flags ask for a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The type binds to placeholder 1 and the id to placeholder 2, matching their order in the
        // SQL.
        var _argIndex: Int = 1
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
          val _tmpDate: OffsetDateTime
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
          // Location follows the same rule as the list query: null only when all five location
          // columns are NULL.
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
          // Weather follows the same rule: null only when all twelve weather columns are NULL.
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
        // Closed on every path, including when the row mapping throws.
        _stmt.close()
      }
    }
  }

}
