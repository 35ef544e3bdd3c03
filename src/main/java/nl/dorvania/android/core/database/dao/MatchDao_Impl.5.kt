package nl.dorvania.android.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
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
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating
import org.threeten.bp.OffsetDateTime

/**
 * This maps rows of upcoming_int_matches and matches into entities. The announcement and match
 * person converters are held as Lazy, so they are obtained on first use rather than at
 * construction.
 */
@Suppress(names = arrayOf("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "ktlint:standard:backing-property-naming", "ktlint:standard:class-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming"))
public class MatchDao_Impl(
  private val __offsetDateTimeConverter: OffsetDateTimeConverter,
  private val __announcementConverter: Lazy<AnnouncementConverter>,
  private val __matchPersonConverter: Lazy<MatchPersonConverter>,
  private val __db: RoomDatabase,
) : MatchDao {
  /**
   * Returns all upcoming international matches ordered by date, with no filter. Only base, team
   * and score columns are read; these rows carry no location or weather.
   */
  override fun getUpcomingInternationalMatches(): Flow<List<UpcomingInternationalMatchEntity>> {
    val _sql: String = "SELECT * FROM upcoming_int_matches ORDER BY date"
    // This re-queries whenever upcoming_int_matches changes. Each emission is a new list, which is
    // empty when the table has no rows.
    return createFlow(__db, false, arrayOf("upcoming_int_matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With SELECT * the column order is not fixed, so each index is looked up by name once per
        // run, not per row. A missing column throws here, before any row is read.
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
          val _tmp: OffsetDateTime
          // The date column is nullable text, but the result is a non-null OffsetDateTime; what a
          // NULL date turns into is up to the converter.
          _tmp = this@MatchDao_Impl.__offsetDateTimeConverter.toOffsetDateTime(_tmpDate)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpRole: MatchRole
          // Role, status and competition type are read as text without a null check and mapped
          // back by these lookups, so any stored value must be one they accept.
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
          // Players and staff are non-null text holding JSON lists, decoded per team by the match
          // person converter.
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
          // The away and home teams are read from parallel column groups prefixed away_team_ and
          // home_team_. The TeamEmbedEntity argument order must match both groups.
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
          // The constructor arguments are positional, and the away and home teams and scores share
          // types, so a swapped pair compiles without complaint.
          _item =
              UpcomingInternationalMatchEntity(_tmpId, _tmpPouleOrCompetitionId, _tmpOwnTeamId,
              _tmpAwayTeamEmbed, _tmpHomeTeamEmbed, _tmp, _tmpPouleName, _tmpRole, _tmpAwayGoals,
              _tmpHomeGoals, _tmpStatus, _tmpGender, _tmpCompetitionName, _tmpCompetitionType,
              _tmp_1)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a row fails to convert, so an exception from a
        // converter or enum lookup does not leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns matches of one competition type whose poule_or_competition_id is in pouleIds, as
   * partial entities that include location and weather.
   */
  override fun getPartialMatchesForPoules(pouleIds: List<Long>,
      competitionType: CompetitionType): Flow<List<PartialMatchEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // This explicit column list fixes each column's position, and the reads below use numeric
    // indices 0 to 52 that follow it exactly. Adding, removing or reordering a column here shifts
    // every index after it and must be mirrored in the reads.
    _stringBuilder.append("SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (SELECT * FROM matches WHERE competition_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND poule_or_competition_id IN (")
    val _inputSize: Int = pouleIds.size
    // This appends one "?" per poule id, comma-separated, so the statement text depends on the
    // list size; three ids give "IN (?,?,?)". An empty list leaves "IN ()", which SQLite accepts
    // and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY date ASC)")
    val _sql: String = _stringBuilder.toString()
    // The flow reruns the query whenever the matches table is invalidated, so each write to that
    // table produces a fresh list. The false argument means the read is not wrapped in a
    // transaction.
    return createFlow(__db, false, arrayOf("matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based. Index 1 is the competition type placeholder, so poule ids
        // start at 2. Inserting another placeholder before the IN list means shifting both this
        // binding and the start index below.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex,
            this@MatchDao_Impl.__CompetitionType_enumToString(competitionType))
        _argIndex = 2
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
          val _tmp: OffsetDateTime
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
          // Booleans are stored as integers; any non-zero value, not only 1, reads as true.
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
            // The cancellation minute stays null when the column is NULL, so "no cancellation
            // minute" and minute 0 remain distinct.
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
          _tmp_9 = _stmt.isNull(36)
          val _tmp_10: Boolean
          _tmp_10 = _stmt.isNull(37)
          val _tmp_11: Boolean
          _tmp_11 = _stmt.isNull(38)
          val _tmp_12: Boolean
          _tmp_12 = _stmt.isNull(39)
          val _tmp_13: Boolean
          _tmp_13 = _stmt.isNull(40)
          // The location is null only when all five location columns, 36 to 40, are NULL.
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
            // Inside a present location, the facility can still be null. It is built only when
            // location_facility_name or location_facility_address is non-null, so a row with only
            // an announcement or field data yields a location whose facility is null.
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
            // The field follows the same rule: if location_field_name and location_field_type are
            // both NULL, the field is null even though the enclosing location exists.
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
          // The weather is null only when all twelve weather columns are NULL, including those
          // read below as non-nullable.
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
            // Humidity, rating and grade are non-nullable here, yet they also count toward the
            // all-null check above. Once any weather column holds a value, all three are read as
            // they stand, and SQLite returns 0.0 from getDouble on a NULL, so a missing humidity
            // in a partly filled row becomes 0.0 rather than null.
            _tmpHumidity = _stmt.getDouble(50)
            val _tmpRating: WeatherRating
            _tmpRating = this@MatchDao_Impl.__WeatherRating_stringToEnum(_stmt.getText(51))
            val _tmpGrade: Int
            // The grade is read as a Long and narrowed with toInt, so a value outside the Int
            // range keeps only its low 32 bits.
            _tmpGrade = _stmt.getLong(52).toInt()
            _tmpWeather = WeatherEmbedEntity(_tmpWeatherConditionCode, _tmpDescription, _tmpIconName,
                _tmpIconVector, _tmpPrecipitationAmount, _tmpPrecipitationChance,
                _tmpPrecipitationType, _tmpTemperature, _tmpTemperatureApparent, _tmpHumidity,
                _tmpRating, _tmpGrade)
          }
          // PartialMatchEntity takes positional arguments, and several neighbours share a type:
          // two TeamEmbedEntity, two ScoreEmbedEntity and two Booleans for approval. Swapping any
          // pair still compiles, so the order must be checked against the constructor.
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

}
