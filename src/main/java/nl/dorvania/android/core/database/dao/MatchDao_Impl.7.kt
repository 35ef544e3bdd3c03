package nl.dorvania.android.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.MatchCardDurationConverter
import nl.dorvania.android.core.database.converters.MatchOfficialConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.ShootoutConverter
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  private val __db: RoomDatabase

  /**
   * Each converter is fetched from the database once, on first use. The database must have been
   * given an instance of each class in getRequiredConverters.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter> = lazy {
    this.__db.getTypeConverter(AnnouncementConverter::class)
  }

  private val __matchOfficialConverter: Lazy<MatchOfficialConverter> = lazy {
    this.__db.getTypeConverter(MatchOfficialConverter::class)
  }

  private val __matchPersonConverter: Lazy<MatchPersonConverter> = lazy {
    this.__db.getTypeConverter(MatchPersonConverter::class)
  }

  private val __matchCardDurationConverter: Lazy<MatchCardDurationConverter> = lazy {
    this.__db.getTypeConverter(MatchCardDurationConverter::class)
  }

  private val __shootoutConverter: Lazy<ShootoutConverter> = lazy {
    this.__db.getTypeConverter(ShootoutConverter::class)
  }

  /**
   * The lazy converter fields read __db only on first use, after this assignment, so they never
   * see it unset.
   */
  init {
    this.__db = __db
  }

  /**
   * Removes matches of one competition whose ids are absent from ids. Only rows with both the
   * given id and the given competition type are touched.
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
    // An empty ids list produces "NOT IN()", which SQLite accepts and treats as true for every
    // row. Passing no ids therefore deletes every match with this competition id and type.
    _stringBuilder.append(" AND id NOT IN(")
    val _inputSize: Int = ids.size
    // Each id takes one bind variable. A list larger than SQLite's variable limit makes prepare
    // fail, and nothing is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as a write (not read-only) inside a transaction, so the delete is applied whole or not
    // at all.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind order must follow placeholder order. Slots 1 and 2 are the fixed parameters, and
        // the list starts at 3. For example, ids [7, 9] give "NOT IN(?,?)", with 7 bound at 3 and
        // 9 at 4.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        // The stored text is the constant's name. Renaming a constant without changing this string
        // keeps matching existing rows.
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        // Closes the statement even when binding or step throws, so the prepared statement does
        // not outlive the connection use.
        _stmt.close()
      }
    }
  }

  /**
   * Same rule as deleteMatchesNotIn, applied to the actions of one match. An empty ids list
   * removes all of that match's actions for the type.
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
    // As above, "NOT IN()" with no ids matches every action of the match.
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
   * No other condition limits this delete, so an empty ids list clears the whole
   * upcoming_int_matches table.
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
   * Blocks the calling thread instead of suspending, so callers must not run it on the main
   * thread.
   */
  public override fun deleteMatchCalendarEventIds(eventIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Here the list is an IN, so an empty eventIds list matches no rows and deletes nothing.
    _stringBuilder.append("DELETE FROM match_calendar_event_id WHERE calendar_event_id IN (")
    val _inputSize: Int = eventIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
   * Each string here must match its case in the matching stringToEnum, or rows written by one side
   * cannot be read by the other.
   */
  private fun __MatchRole_enumToString(_value: MatchRole): String = when (_value) {
    MatchRole.Player -> "Player"

    MatchRole.Manager -> "Manager"

    MatchRole.Coach -> "Coach"

    MatchRole.Referee -> "Referee"

    MatchRole.Official -> "Official"

    MatchRole.None -> "None"
  }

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

  private fun __CompetitionType_enumToString(_value: CompetitionType): String = when (_value) {
    CompetitionType.National -> "National"

    CompetitionType.International -> "International"
  }

  private fun __announcementConverter(): AnnouncementConverter = __announcementConverter.value

  private fun __matchOfficialConverter(): MatchOfficialConverter = __matchOfficialConverter.value

  private fun __matchPersonConverter(): MatchPersonConverter = __matchPersonConverter.value

  private fun __matchCardDurationConverter(): MatchCardDurationConverter =
      __matchCardDurationConverter.value

  private fun __WeatherRating_enumToString(_value: WeatherRating): String = when (_value) {
    WeatherRating.FANTASTIC -> "FANTASTIC"

    WeatherRating.AVERAGE -> "AVERAGE"

    WeatherRating.BAD -> "BAD"

    WeatherRating.EXTREMELY_BAD -> "EXTREMELY_BAD"
  }

  private fun __MatchActionKind_enumToString(_value: MatchActionKind): String = when (_value) {
    MatchActionKind.Goal -> "Goal"

    MatchActionKind.Card -> "Card"

    MatchActionKind.Match -> "Match"

    MatchActionKind.TimePenalty -> "TimePenalty"

    MatchActionKind.Shootout -> "Shootout"

    MatchActionKind.Unknown -> "Unknown"
  }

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

  private fun __MatchSide_enumToString(_value: MatchSide): String = when (_value) {
    MatchSide.Both -> "Both"

    MatchSide.Home -> "Home"

    MatchSide.Away -> "Away"
  }

  private fun __shootoutConverter(): ShootoutConverter = __shootoutConverter.value

  /**
   * Any stored value not listed here throws IllegalArgumentException, so one unexpected row fails
   * the whole read.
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

  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National

    "International" -> CompetitionType.International

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __WeatherRating_stringToEnum(_value: String): WeatherRating = when (_value) {
    "FANTASTIC" -> WeatherRating.FANTASTIC

    "AVERAGE" -> WeatherRating.AVERAGE

    "BAD" -> WeatherRating.BAD

    "EXTREMELY_BAD" -> WeatherRating.EXTREMELY_BAD

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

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
   * Case order does not matter; every constant of MatchActionType must appear exactly once, or
   * reading that value throws.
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

  private fun __MatchSide_stringToEnum(_value: String): MatchSide = when (_value) {
    "Both" -> MatchSide.Both

    "Home" -> MatchSide.Home

    "Away" -> MatchSide.Away

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Lists every converter class this DAO looks up, so the database can check they were all
     * supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(AnnouncementConverter::class,
        MatchOfficialConverter::class,
        MatchPersonConverter::class,
        MatchCardDurationConverter::class,
        ShootoutConverter::class)
  }
}
