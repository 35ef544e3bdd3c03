/*
 * Writes and deletes rows of the team_poules link table, which pairs a team id with a poule id and
 * tags each pair with a competition type stored as text. Every method runs its SQL through
 * performSuspending on a writable connection wrapped in a transaction. The insert adapter is built
 * once in init and reused by each insertAll call. All three SQL paths turn the enum into text with
 * the same helper, so the text the deletes filter on matches the text the insert stored.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import nl.dorvania.android.core.database.model.TeamPouleCrossRef
import nl.dorvania.android.core.model.data.CompetitionType

@Suppress("ktlint:standard:max-line-length")
public class TeamPouleCrossRefDao_Impl(
  __db: RoomDatabase,
) : TeamPouleCrossRefDao {
  /**
   * Database handed in by the constructor; each method opens its connection through it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfTeamPouleCrossRef: EntityInsertAdapter<TeamPouleCrossRef>
  init {
    this.__db = __db
    // A row whose key already exists is replaced; insertAll runs in a transaction, so the whole
    // list is written together.
    this.__insertAdapterOfTeamPouleCrossRef = object : EntityInsertAdapter<TeamPouleCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `team_poules` (`team_id`,`poule_id`,`competition_type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeamPouleCrossRef) {
        statement.bindLong(1, entity.teamId)
        statement.bindLong(2, entity.pouleId)
        statement.bindText(3, __CompetitionType_enumToString(entity.competitionType))
      }
    }
  }

  public override suspend fun insertAll(list: List<TeamPouleCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamPouleCrossRef.insert(_connection, list)
  }

  /**
   * Removes one team's poule links for a single competition type only; for example, teamId 5 with
   * National leaves team 5's International rows untouched.
   */
  public override suspend fun deleteForTeam(teamId: Long, type: CompetitionType): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM team_poules WHERE team_id = ? AND competition_type = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      _argIndex = 2
      _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
      _stmt.step()
    }
  }

  /**
   * The IN list gets one placeholder per id, so for ids [4, 9] the SQL is "DELETE FROM team_poules
   * WHERE team_id NOT IN (?,?) AND competition_type = ?". Rows of the other competition type are
   * never touched.
   */
  public override suspend fun deleteNotIn(ids: List<Long>, type: CompetitionType): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    _stringBuilder.append("DELETE FROM team_poules WHERE team_id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND competition_type = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      // The type placeholder follows the ids, so its index is one past the last id; with two ids
      // it is 3.
      _argIndex = 1 + _inputSize
      _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
      _stmt.step()
    }
  }

  /**
   * Stored text is the constant's name. The when has no else branch, so adding a CompetitionType
   * value fails to compile until it is mapped here.
   */
  private fun __CompetitionType_enumToString(_value: CompetitionType): String = when (_value) {
    CompetitionType.National -> "National"
    CompetitionType.International -> "International"
  }

  public companion object {
    /**
     * Returns an empty list: this DAO builds its enum mapping itself and asks the database for no
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
