/*
 * Maps standing rows between the SQLite `standings` table and `StandingEntity` objects, using
 * Room's runtime helpers. Writes go through adapters built once in `init` or through hand-bound
 * DELETE statements, and each runs in a transaction via `performSuspending`. Reads come back as
 * Flows from `createFlow`, which re-run the query whenever the `standings` table changes. Each row
 * is rebuilt column by column, with the nested team flattened into `team_` columns. Enums are
 * stored as their constant names by private helpers, dates go through `LocalDateConverter`, and
 * player and staff lists go through `MatchPersonConverter`, which is fetched from the database on
 * first use.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.converters.LocalDateConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.StandingChange
import org.threeten.bp.LocalDate
import kotlin.reflect.KClass

/**
 * Implements `StandingDao` against one `RoomDatabase`. All statements, adapters and converters
 * below share the database passed to the constructor.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StandingDao_Impl(
  __db: RoomDatabase,
) : StandingDao {
  /**
   * Every write, every read Flow and the `MatchPersonConverter` lookup go through this database.
   */
  private val __db: RoomDatabase

  /**
   * This converter is created directly rather than fetched from the database. The bind and read
   * code shows it turning a `LocalDate` into nullable text and back, with null handled on both
   * sides.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Held as a `Lazy` so the database is asked for the converter only when a players or staff
   * column is first bound or read, not when the DAO is constructed.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter>

  /**
   * Shared by `deleteStandings`, which runs its single DELETE once for each entity in the list.
   */
  private val __deleteAdapterOfStandingEntity: EntityDeleteOrUpdateAdapter<StandingEntity>

  /**
   * Pairs an INSERT adapter with an UPDATE adapter for `upsertStandings`.
   */
  private val __upsertAdapterOfStandingEntity: EntityUpsertAdapter<StandingEntity>
  init {
    this.__db = __db
    // `checkNotNull` throws `IllegalStateException` on first access if the database returns no
    // `MatchPersonConverter`. Such a failure appears at the first bind or read, not at
    // construction.
    this.__matchPersonConverter = lazy {
      checkNotNull(__db.getTypeConverter(MatchPersonConverter::class))
    }
    // A row is matched by five columns: `poule_or_competition_id`, `team_id`, `poule_name`,
    // `competition_type` and `rank`. An entity whose values differ in any of these deletes
    // nothing.
    this.__deleteAdapterOfStandingEntity = object : EntityDeleteOrUpdateAdapter<StandingEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `standings` WHERE `poule_or_competition_id` = ? AND `team_id` = ? AND `poule_name` = ? AND `competition_type` = ? AND `rank` = ?"

      // Placeholders are filled by index, not by call order, so binding `team_id` (index 2) last
      // still puts it in the second `?`. Indexes 1 to 5 follow the column order of the WHERE
      // clause.
      protected override fun bind(statement: SQLiteStatement, entity: StandingEntity) {
        statement.bindLong(1, entity.pouleOrCompetitionId)
        statement.bindText(3, entity.pouleName)
        val _tmp: String = __CompetitionType_enumToString(entity.competitionType)
        statement.bindText(4, _tmp)
        statement.bindLong(5, entity.rank.toLong())
        statement.bindLong(2, entity.team.id)
      }
    }
    // Room's upsert adapter first tries the INSERT. When the insert hits a unique-constraint
    // conflict, it runs the UPDATE for that entity instead.
    this.__upsertAdapterOfStandingEntity = EntityUpsertAdapter<StandingEntity>(object :
        EntityInsertAdapter<StandingEntity>() {
      // The 24 columns here fix the meaning of indexes 1 to 24 in `bind`. Adding, removing or
      // reordering a column means changing the list, the `?` count and every bind index together.
      protected override fun createQuery(): String =
          "INSERT INTO `standings` (`poule_or_competition_id`,`draws`,`points_against`,`goals_for`,`losses`,`penalties`,`played`,`points`,`poule_name`,`poule_id`,`rank`,`rank_change`,`rank_date_previous`,`rank_date_current`,`change`,`wins`,`competition_type`,`team_id`,`team_name`,`team_short_name`,`team_logo`,`team_players`,`team_team_staff`,`team_federationReferenceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each index is the position of its column in the INSERT list. For example, index 3 is
      // `points_against` and receives `entity.goalsAgainst`, and index 17 is `competition_type`.
      // Int fields are widened to Long for `bindLong`.
      protected override fun bind(statement: SQLiteStatement, entity: StandingEntity) {
        statement.bindLong(1, entity.pouleOrCompetitionId)
        statement.bindLong(2, entity.draws.toLong())
        statement.bindLong(3, entity.goalsAgainst.toLong())
        statement.bindLong(4, entity.goalsFor.toLong())
        statement.bindLong(5, entity.losses.toLong())
        statement.bindLong(6, entity.penalties.toLong())
        statement.bindLong(7, entity.played.toLong())
        statement.bindLong(8, entity.points.toLong())
        statement.bindText(9, entity.pouleName)
        statement.bindLong(10, entity.pouleId.toLong())
        statement.bindLong(11, entity.rank.toLong())
        statement.bindLong(12, entity.rankChange.toLong())
        // rankDatePrevious may be null on the entity; a null date is stored as SQL NULL.
        val _tmpRankDatePrevious: LocalDate? = entity.rankDatePrevious
        val _tmpRankDatePrevious_1: String? = __localDateConverter.fromLocalDate(_tmpRankDatePrevious)
        if (_tmpRankDatePrevious_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRankDatePrevious_1)
        }
        // `rankDateCurrent` is handled the same way as the previous date: a null from the
        // converter becomes SQL NULL at index 14.
        val _tmpRankDateCurrent: LocalDate? = entity.rankDateCurrent
        val _tmpRankDateCurrent_1: String? = __localDateConverter.fromLocalDate(_tmpRankDateCurrent)
        if (_tmpRankDateCurrent_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpRankDateCurrent_1)
        }
        // The enum is stored as the text of its constant name, e.g. `StandingChange.Up` becomes
        // "Up". The read path expects exactly these strings back.
        val _tmp: String = __StandingChange_enumToString(entity.change)
        statement.bindText(15, _tmp)
        statement.bindLong(16, entity.wins.toLong())
        val _tmp_1: String = __CompetitionType_enumToString(entity.competitionType)
        statement.bindText(17, _tmp_1)
        // The nested team has no table of its own. Its seven fields fill columns 18 to 24, all
        // prefixed `team_`.
        val _tmpTeam: TeamEmbedEntity = entity.team
        statement.bindLong(18, _tmpTeam.id)
        statement.bindText(19, _tmpTeam.name)
        statement.bindText(20, _tmpTeam.shortName)
        // `logo` is optional, so a null logo is written as SQL NULL rather than as text.
        val _tmpLogo: String? = _tmpTeam.logo
        if (_tmpLogo == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLogo)
        }
        // The player list is stored as one JSON text column. This is the first point where the
        // lazy converter may be resolved and can throw.
        val _tmpPlayers: String = __matchPersonConverter.value.listToJson(_tmpTeam.players)
        statement.bindText(22, _tmpPlayers)
        val _tmpTeamStaff: String = __matchPersonConverter.value.listToJson(_tmpTeam.teamStaff)
        statement.bindText(23, _tmpTeamStaff)
        // `federationReferenceId` is the last optional team field, and a null value is written as
        // SQL NULL at index 24.
        val _tmpFederationReferenceId: String? = _tmpTeam.federationReferenceId
        if (_tmpFederationReferenceId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFederationReferenceId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<StandingEntity>() {
      // The statement has 24 SET placeholders followed by 5 WHERE placeholders, 29 in total. The
      // WHERE part uses the same five key columns as the delete adapter.
      protected override fun createQuery(): String =
          "UPDATE `standings` SET `poule_or_competition_id` = ?,`draws` = ?,`points_against` = ?,`goals_for` = ?,`losses` = ?,`penalties` = ?,`played` = ?,`points` = ?,`poule_name` = ?,`poule_id` = ?,`rank` = ?,`rank_change` = ?,`rank_date_previous` = ?,`rank_date_current` = ?,`change` = ?,`wins` = ?,`competition_type` = ?,`team_id` = ?,`team_name` = ?,`team_short_name` = ?,`team_logo` = ?,`team_players` = ?,`team_team_staff` = ?,`team_federationReferenceId` = ? WHERE `poule_or_competition_id` = ? AND `team_id` = ? AND `poule_name` = ? AND `competition_type` = ? AND `rank` = ?"

      // Indexes 1 to 24 repeat the INSERT binding exactly, so both halves of the upsert write the
      // same values to the same columns.
      protected override fun bind(statement: SQLiteStatement, entity: StandingEntity) {
        statement.bindLong(1, entity.pouleOrCompetitionId)
        statement.bindLong(2, entity.draws.toLong())
        statement.bindLong(3, entity.goalsAgainst.toLong())
        statement.bindLong(4, entity.goalsFor.toLong())
        statement.bindLong(5, entity.losses.toLong())
        statement.bindLong(6, entity.penalties.toLong())
        statement.bindLong(7, entity.played.toLong())
        statement.bindLong(8, entity.points.toLong())
        statement.bindText(9, entity.pouleName)
        statement.bindLong(10, entity.pouleId.toLong())
        statement.bindLong(11, entity.rank.toLong())
        statement.bindLong(12, entity.rankChange.toLong())
        val _tmpRankDatePrevious: LocalDate? = entity.rankDatePrevious
        val _tmpRankDatePrevious_1: String? = __localDateConverter.fromLocalDate(_tmpRankDatePrevious)
        if (_tmpRankDatePrevious_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRankDatePrevious_1)
        }
        val _tmpRankDateCurrent: LocalDate? = entity.rankDateCurrent
        val _tmpRankDateCurrent_1: String? = __localDateConverter.fromLocalDate(_tmpRankDateCurrent)
        if (_tmpRankDateCurrent_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpRankDateCurrent_1)
        }
        val _tmp: String = __StandingChange_enumToString(entity.change)
        statement.bindText(15, _tmp)
        statement.bindLong(16, entity.wins.toLong())
        val _tmp_1: String = __CompetitionType_enumToString(entity.competitionType)
        statement.bindText(17, _tmp_1)
        val _tmpTeam: TeamEmbedEntity = entity.team
        statement.bindLong(18, _tmpTeam.id)
        statement.bindText(19, _tmpTeam.name)
        statement.bindText(20, _tmpTeam.shortName)
        val _tmpLogo: String? = _tmpTeam.logo
        if (_tmpLogo == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLogo)
        }
        val _tmpPlayers: String = __matchPersonConverter.value.listToJson(_tmpTeam.players)
        statement.bindText(22, _tmpPlayers)
        val _tmpTeamStaff: String = __matchPersonConverter.value.listToJson(_tmpTeam.teamStaff)
        statement.bindText(23, _tmpTeamStaff)
        val _tmpFederationReferenceId: String? = _tmpTeam.federationReferenceId
        if (_tmpFederationReferenceId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFederationReferenceId)
        }
        // The key values at 25 to 29 come from the same entity as the SET values. An upsert
        // therefore rewrites the non-key columns of the matching row and leaves its key unchanged.
        statement.bindLong(25, entity.pouleOrCompetitionId)
        statement.bindText(27, entity.pouleName)
        val _tmp_2: String = __CompetitionType_enumToString(entity.competitionType)
        statement.bindText(28, _tmp_2)
        statement.bindLong(29, entity.rank.toLong())
        // `team_id` is the second WHERE column, so it goes to index 26 even though it is bound
        // last.
        statement.bindLong(26, entity.team.id)
      }
    })
  }

  /**
   * Removes each listed standing by its five key columns inside one write transaction. An empty
   * list runs no statement.
   */
  public override suspend fun deleteStandings(standings: List<StandingEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfStandingEntity.handleMultiple(_connection, standings)
    }
  }

  /**
   * Inserts new standings and updates existing ones inside one write transaction. Each entity is
   * handled separately by the insert-then-update logic of the upsert adapter.
   */
  public override suspend fun upsertStandings(standings: List<StandingEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfStandingEntity.upsert(_connection, standings)
    }
  }

  /**
   * Emits all standings for one poule or competition of the given type, sorted by rank. The Flow
   * emits again after any write to `standings`, including writes that touch other poules.
   */
  public override fun getStandings(pouleOrCompetitionId: Long, competitionType: CompetitionType):
      Flow<List<StandingEntity>> {
    // `ORDER BY rank ASC` sets the list order. A caller never needs to sort, but rows with equal
    // rank have no defined order.
    val _sql: String = "SELECT * FROM standings WHERE poule_or_competition_id = ? AND competition_type = ? ORDER BY rank ASC"
    // The `false` asks for no transaction around the read. The table name array is what ties
    // re-emission to changes in `standings`.
    return createFlow(__db, false, arrayOf("standings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The `finally` closes the prepared statement even when a column lookup or converter throws
      // partway through the rows.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pouleOrCompetitionId)
        _argIndex = 2
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        // Column positions are looked up once per run, before stepping through rows.
        // `getColumnIndexOrThrow` throws if a column is missing from the `SELECT *` result, so
        // renaming a column in the schema breaks this read.
        val _columnIndexOfPouleOrCompetitionId: Int =
            getColumnIndexOrThrow(_stmt, "poule_or_competition_id")
        val _columnIndexOfDraws: Int = getColumnIndexOrThrow(_stmt, "draws")
        val _columnIndexOfGoalsAgainst: Int = getColumnIndexOrThrow(_stmt, "points_against")
        val _columnIndexOfGoalsFor: Int = getColumnIndexOrThrow(_stmt, "goals_for")
        val _columnIndexOfLosses: Int = getColumnIndexOrThrow(_stmt, "losses")
        val _columnIndexOfPenalties: Int = getColumnIndexOrThrow(_stmt, "penalties")
        val _columnIndexOfPlayed: Int = getColumnIndexOrThrow(_stmt, "played")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "poule_name")
        val _columnIndexOfPouleId: Int = getColumnIndexOrThrow(_stmt, "poule_id")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfRankChange: Int = getColumnIndexOrThrow(_stmt, "rank_change")
        val _columnIndexOfRankDatePrevious: Int = getColumnIndexOrThrow(_stmt, "rank_date_previous")
        val _columnIndexOfRankDateCurrent: Int = getColumnIndexOrThrow(_stmt, "rank_date_current")
        val _columnIndexOfChange: Int = getColumnIndexOrThrow(_stmt, "change")
        val _columnIndexOfWins: Int = getColumnIndexOrThrow(_stmt, "wins")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "team_id")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "team_name")
        val _columnIndexOfTeamShortName: Int = getColumnIndexOrThrow(_stmt, "team_short_name")
        val _columnIndexOfTeamLogo: Int = getColumnIndexOrThrow(_stmt, "team_logo")
        val _columnIndexOfTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "team_players")
        val _columnIndexOfTeamTeamStaff: Int = getColumnIndexOrThrow(_stmt, "team_team_staff")
        val _columnIndexOfTeamFederationReferenceId: Int =
            getColumnIndexOrThrow(_stmt, "team_federationReferenceId")
        // With no matching rows the loop never runs and the Flow emits an empty list.
        val _result: MutableList<StandingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StandingEntity
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(_columnIndexOfPouleOrCompetitionId)
          val _tmpDraws: Int
          // SQLite integers come back as Long and are narrowed with `toInt()`. A stored value
          // outside the Int range would wrap silently rather than fail.
          _tmpDraws = _stmt.getLong(_columnIndexOfDraws).toInt()
          val _tmpGoalsAgainst: Int
          _tmpGoalsAgainst = _stmt.getLong(_columnIndexOfGoalsAgainst).toInt()
          val _tmpGoalsFor: Int
          _tmpGoalsFor = _stmt.getLong(_columnIndexOfGoalsFor).toInt()
          val _tmpLosses: Int
          _tmpLosses = _stmt.getLong(_columnIndexOfLosses).toInt()
          val _tmpPenalties: Int
          _tmpPenalties = _stmt.getLong(_columnIndexOfPenalties).toInt()
          val _tmpPlayed: Int
          _tmpPlayed = _stmt.getLong(_columnIndexOfPlayed).toInt()
          val _tmpPoints: Int
          _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
          val _tmpPouleName: String
          // `poule_name` is read with `getText` directly, with no NULL check, unlike `team_logo`
          // below.
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpPouleId: Int
          _tmpPouleId = _stmt.getLong(_columnIndexOfPouleId).toInt()
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          val _tmpRankChange: Int
          _tmpRankChange = _stmt.getLong(_columnIndexOfRankChange).toInt()
          val _tmpRankDatePrevious: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRankDatePrevious)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRankDatePrevious)
          }
          // A NULL column reaches the converter as null, and the entity's date is then null.
          _tmpRankDatePrevious = __localDateConverter.toLocalDate(_tmp_1)
          val _tmpRankDateCurrent: LocalDate?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRankDateCurrent)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRankDateCurrent)
          }
          _tmpRankDateCurrent = __localDateConverter.toLocalDate(_tmp_2)
          val _tmpChange: StandingChange
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfChange)
          // The `change` text must be one of the four constant names, otherwise the helper throws
          // `IllegalArgumentException` and the Flow fails.
          _tmpChange = __StandingChange_stringToEnum(_tmp_3)
          val _tmpWins: Int
          _tmpWins = _stmt.getLong(_columnIndexOfWins).toInt()
          val _tmpCompetitionType: CompetitionType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_4)
          val _tmpTeam: TeamEmbedEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfTeamName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfTeamShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfTeamLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfTeamLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfTeamPlayers)
          // Turns the stored JSON text back into the list of `MatchPersonEntity`. This is the
          // reverse of `listToJson` on the write path.
          _tmpPlayers = __matchPersonConverter.value.jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTeamTeamStaff)
          _tmpTeamStaff = __matchPersonConverter.value.jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfTeamFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfTeamFederationReferenceId)
          }
          // The team is built before the standing because `StandingEntity` takes it as its second
          // constructor argument.
          _tmpTeam =
              TeamEmbedEntity(_tmpId,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          // Arguments are positional, so their order must follow the `StandingEntity` constructor,
          // not the table column order. For example, `team` comes second here but is stored in
          // columns 18 to 24.
          _item =
              StandingEntity(_tmpPouleOrCompetitionId,_tmpTeam,_tmpDraws,_tmpGoalsAgainst,_tmpGoalsFor,_tmpLosses,_tmpPenalties,_tmpPlayed,_tmpPoints,_tmpPouleName,_tmpPouleId,_tmpRank,_tmpRankChange,_tmpRankDatePrevious,_tmpRankDateCurrent,_tmpChange,_tmpWins,_tmpCompetitionType)
          _result.add(_item)
        }
        // The finished list is the value the block returns, and `createFlow` emits it.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as `getStandings`, but the poule filter is a list. Each id in `pouleIds` is
   * compared with the `poule_or_competition_id` column.
   */
  public override fun getStandingsForPoules(pouleIds: List<Long>, competitionType: CompetitionType):
      Flow<List<StandingEntity>> {
    // The SQL text depends on the list size. For three ids it reads `... IN(?,?,?) AND
    // competition_type = ? ORDER BY rank ASC`.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM standings WHERE poule_or_competition_id IN(")
    val _inputSize: Int = pouleIds.size
    // Appends `_inputSize` comma-separated `?` marks. With an empty list nothing is appended
    // between the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND competition_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY rank ASC")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is built once per call. Each re-run of the Flow prepares that same text and
    // binds the values from `pouleIds` again.
    return createFlow(__db, false, arrayOf("standings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids take indexes 1 to `_inputSize` in list order. Duplicate ids just bind the same value
        // twice.
        for (_item: Long in pouleIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The competition type always follows the last id. With three ids it goes to index 4, and
        // with an empty list it goes to index 1.
        _argIndex = 1 + _inputSize
        val _tmp: String = __CompetitionType_enumToString(competitionType)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfPouleOrCompetitionId: Int =
            getColumnIndexOrThrow(_stmt, "poule_or_competition_id")
        val _columnIndexOfDraws: Int = getColumnIndexOrThrow(_stmt, "draws")
        val _columnIndexOfGoalsAgainst: Int = getColumnIndexOrThrow(_stmt, "points_against")
        val _columnIndexOfGoalsFor: Int = getColumnIndexOrThrow(_stmt, "goals_for")
        val _columnIndexOfLosses: Int = getColumnIndexOrThrow(_stmt, "losses")
        val _columnIndexOfPenalties: Int = getColumnIndexOrThrow(_stmt, "penalties")
        val _columnIndexOfPlayed: Int = getColumnIndexOrThrow(_stmt, "played")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "poule_name")
        val _columnIndexOfPouleId: Int = getColumnIndexOrThrow(_stmt, "poule_id")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfRankChange: Int = getColumnIndexOrThrow(_stmt, "rank_change")
        val _columnIndexOfRankDatePrevious: Int = getColumnIndexOrThrow(_stmt, "rank_date_previous")
        val _columnIndexOfRankDateCurrent: Int = getColumnIndexOrThrow(_stmt, "rank_date_current")
        val _columnIndexOfChange: Int = getColumnIndexOrThrow(_stmt, "change")
        val _columnIndexOfWins: Int = getColumnIndexOrThrow(_stmt, "wins")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "team_id")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "team_name")
        val _columnIndexOfTeamShortName: Int = getColumnIndexOrThrow(_stmt, "team_short_name")
        val _columnIndexOfTeamLogo: Int = getColumnIndexOrThrow(_stmt, "team_logo")
        val _columnIndexOfTeamPlayers: Int = getColumnIndexOrThrow(_stmt, "team_players")
        val _columnIndexOfTeamTeamStaff: Int = getColumnIndexOrThrow(_stmt, "team_team_staff")
        val _columnIndexOfTeamFederationReferenceId: Int =
            getColumnIndexOrThrow(_stmt, "team_federationReferenceId")
        // Rows from every listed poule end up in one list, ordered by rank across all poules
        // rather than grouped by poule.
        val _result: MutableList<StandingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: StandingEntity
          val _tmpPouleOrCompetitionId: Long
          _tmpPouleOrCompetitionId = _stmt.getLong(_columnIndexOfPouleOrCompetitionId)
          val _tmpDraws: Int
          _tmpDraws = _stmt.getLong(_columnIndexOfDraws).toInt()
          val _tmpGoalsAgainst: Int
          _tmpGoalsAgainst = _stmt.getLong(_columnIndexOfGoalsAgainst).toInt()
          val _tmpGoalsFor: Int
          _tmpGoalsFor = _stmt.getLong(_columnIndexOfGoalsFor).toInt()
          val _tmpLosses: Int
          _tmpLosses = _stmt.getLong(_columnIndexOfLosses).toInt()
          val _tmpPenalties: Int
          _tmpPenalties = _stmt.getLong(_columnIndexOfPenalties).toInt()
          val _tmpPlayed: Int
          _tmpPlayed = _stmt.getLong(_columnIndexOfPlayed).toInt()
          val _tmpPoints: Int
          _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpPouleId: Int
          _tmpPouleId = _stmt.getLong(_columnIndexOfPouleId).toInt()
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          val _tmpRankChange: Int
          _tmpRankChange = _stmt.getLong(_columnIndexOfRankChange).toInt()
          val _tmpRankDatePrevious: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRankDatePrevious)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRankDatePrevious)
          }
          _tmpRankDatePrevious = __localDateConverter.toLocalDate(_tmp_1)
          val _tmpRankDateCurrent: LocalDate?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRankDateCurrent)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRankDateCurrent)
          }
          _tmpRankDateCurrent = __localDateConverter.toLocalDate(_tmp_2)
          val _tmpChange: StandingChange
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfChange)
          _tmpChange = __StandingChange_stringToEnum(_tmp_3)
          val _tmpWins: Int
          _tmpWins = _stmt.getLong(_columnIndexOfWins).toInt()
          val _tmpCompetitionType: CompetitionType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp_4)
          val _tmpTeam: TeamEmbedEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfTeamName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfTeamShortName)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfTeamLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfTeamLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfTeamPlayers)
          _tmpPlayers = __matchPersonConverter.value.jsonToList(_tmp_5)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTeamTeamStaff)
          _tmpTeamStaff = __matchPersonConverter.value.jsonToList(_tmp_6)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfTeamFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfTeamFederationReferenceId)
          }
          _tmpTeam =
              TeamEmbedEntity(_tmpId,_tmpName,_tmpShortName,_tmpLogo,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          _item_1 =
              StandingEntity(_tmpPouleOrCompetitionId,_tmpTeam,_tmpDraws,_tmpGoalsAgainst,_tmpGoalsFor,_tmpLosses,_tmpPenalties,_tmpPlayed,_tmpPoints,_tmpPouleName,_tmpPouleId,_tmpRank,_tmpRankChange,_tmpRankDatePrevious,_tmpRankDateCurrent,_tmpChange,_tmpWins,_tmpCompetitionType)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every standing of one poule or competition with the given type, whatever its team or
   * rank, inside a write transaction.
   */
  public override suspend fun deleteStandingsForPoule(pouleOrCompetitionId: Long,
      type: CompetitionType): Unit {
    val _sql: String = "DELETE FROM standings WHERE poule_or_competition_id = ? AND competition_type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pouleOrCompetitionId)
        _argIndex = 2
        val _tmp: String = __CompetitionType_enumToString(type)
        _stmt.bindText(_argIndex, _tmp)
        // One `step()` runs the DELETE. No rows are returned and the number of deleted rows is not
        // reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same delete as `deleteStandingsForPoule`, but across several poules in one statement and one
   * transaction.
   */
  public override suspend fun deleteStandingsForPoules(pouleIds: List<Long>,
      type: CompetitionType): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM standings WHERE poule_or_competition_id IN (")
    val _inputSize: Int = pouleIds.size
    // With ids 5 and 9 the SQL becomes `... IN (?,?) AND competition_type = ?`, with the ids at
    // indexes 1 and 2 and the type at index 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND competition_type = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in pouleIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The type index is computed from the list size, not from the loop counter, so both give
        // the same value: one past the last id.
        _argIndex = 1 + _inputSize
        val _tmp: String = __CompetitionType_enumToString(type)
        _stmt.bindText(_argIndex, _tmp)
        // A single `step()` deletes all matching rows for every listed id at once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the exact constant name. The `when` covers every `CompetitionType` constant, so adding
   * one stops compilation until a branch is added here and in the reverse mapping.
   */
  private fun __CompetitionType_enumToString(_value: CompetitionType): String {
    val _result: String = when (_value) {
      CompetitionType.National -> "National"
      CompetitionType.International -> "International"
    }
    return _result
  }

  /**
   * Produces the text stored in the `change` column. The mapping must stay the exact inverse of
   * `__StandingChange_stringToEnum`.
   */
  private fun __StandingChange_enumToString(_value: StandingChange): String {
    val _result: String = when (_value) {
      StandingChange.Up -> "Up"
      StandingChange.Down -> "Down"
      StandingChange.Equal -> "Equal"
      StandingChange.None -> "None"
    }
    return _result
  }

  /**
   * Any text other than the four names, including a different letter case, throws
   * `IllegalArgumentException`. For example, "up" is rejected.
   */
  private fun __StandingChange_stringToEnum(_value: String): StandingChange {
    val _result: StandingChange = when (_value) {
      "Up" -> StandingChange.Up
      "Down" -> StandingChange.Down
      "Equal" -> StandingChange.Equal
      "None" -> StandingChange.None
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
    return _result
  }

  /**
   * Used only on read. Any text other than "National" or "International" throws and ends the read
   * Flow with that exception.
   */
  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType {
    val _result: CompetitionType = when (_value) {
      "National" -> CompetitionType.National
      "International" -> CompetitionType.International
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
    return _result
  }

  /**
   * Declares `MatchPersonConverter` as a converter this DAO needs supplied to the database. The
   * lazy `getTypeConverter` lookup in `init` depends on that converter being registered.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(MatchPersonConverter::class)
  }
}
