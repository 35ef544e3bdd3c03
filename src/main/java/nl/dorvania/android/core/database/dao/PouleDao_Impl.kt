/*
 * Implements PouleDao on a Room database: one upsert adapter writes PouleEntity rows, three
 * queries return Flows that re-run when their watched tables change, and two suspend calls read
 * poule ids and delete rows for a competition. Every Flow query maps the same ten columns back
 * into a PouleEntity with a nested CompetitionEmbedEntity, and reads the four optional competition
 * columns through isNull checks. The competition type enum is stored as text by
 * competitionTypeToString and read back by stringToCompetitionType, so the two must keep the same
 * strings. getAllPouleIdsForCompetition and deletePoulesForCompetitionNotIn filter on
 * competition_id alone, while the Flow queries also filter on competition type.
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.CompetitionEmbedEntity
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Silences warnings for unchecked casts and for the underscore-prefixed local names used
 * throughout the class.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PouleDao_Impl(
  db: RoomDatabase,
) : PouleDao {
  /**
   * The database that every statement here runs against; the upsert adapter, performSuspending and
   * createFlow all receive it.
   */
  private val __db: RoomDatabase

  /**
   * Pairs the insert adapter below with the update adapter below: each entity is first inserted,
   * and if that insert hits a primary-key conflict the update statement is run for that entity
   * instead.
   */
  private val __upsertAdapterOfPouleEntity: EntityUpsertAdapter<PouleEntity>
  init {
    this.__db = db
    // Both adapters bind the same ten values in the same column order, so a column added to one
    // query must be added at the same position in the other and in both bind methods.
    this.__upsertAdapterOfPouleEntity = EntityUpsertAdapter<PouleEntity>(object : EntityInsertAdapter<PouleEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `poules` (`id`,`name`,`competition_type`,`competition_class_name`,`competition_id`,`competition_name`,`competition_period_name`,`competition_district_name`,`competition_national_competition_id`,`competition_national_competition_name`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Slots 1 to 6 are bound from non-null properties, while slots 7 to 10 come from nullable
      // competition fields and get bindNull when absent, so a missing period name is stored as SQL
      // NULL rather than as text.
      protected override fun bind(statement: SQLiteStatement, entity: PouleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // The enum is stored as text, so CompetitionType.International is written as
        // "International"; the queries below compare against the same strings.
        statement.bindText(3, competitionTypeToString(entity.competitionType))
        val _tmpCompetition: CompetitionEmbedEntity = entity.competition
        statement.bindText(4, _tmpCompetition.className)
        statement.bindLong(5, _tmpCompetition.id)
        statement.bindText(6, _tmpCompetition.name)
        val _tmpPeriodName: String? = _tmpCompetition.periodName
        if (_tmpPeriodName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPeriodName)
        }
        val _tmpDistrictName: String? = _tmpCompetition.districtName
        if (_tmpDistrictName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDistrictName)
        }
        val _tmpNationalCompetitionId: Long? = _tmpCompetition.nationalCompetitionId
        if (_tmpNationalCompetitionId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpNationalCompetitionId)
        }
        val _tmpNationalCompetitionName: String? = _tmpCompetition.nationalCompetitionName
        if (_tmpNationalCompetitionName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNationalCompetitionName)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<PouleEntity>() {
      // Rewrites every column, id included, of the row whose id matches the eleventh placeholder.
      protected override fun createQuery(): String =
          "UPDATE `poules` SET `id` = ?,`name` = ?,`competition_type` = ?,`competition_class_name` = ?,`competition_id` = ?,`competition_name` = ?,`competition_period_name` = ?,`competition_district_name` = ?,`competition_national_competition_id` = ?,`competition_national_competition_name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PouleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, competitionTypeToString(entity.competitionType))
        val _tmpCompetition: CompetitionEmbedEntity = entity.competition
        statement.bindText(4, _tmpCompetition.className)
        statement.bindLong(5, _tmpCompetition.id)
        statement.bindText(6, _tmpCompetition.name)
        val _tmpPeriodName: String? = _tmpCompetition.periodName
        if (_tmpPeriodName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPeriodName)
        }
        val _tmpDistrictName: String? = _tmpCompetition.districtName
        if (_tmpDistrictName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDistrictName)
        }
        val _tmpNationalCompetitionId: Long? = _tmpCompetition.nationalCompetitionId
        if (_tmpNationalCompetitionId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpNationalCompetitionId)
        }
        val _tmpNationalCompetitionName: String? = _tmpCompetition.nationalCompetitionName
        if (_tmpNationalCompetitionName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNationalCompetitionName)
        }
        // The eleventh placeholder feeds the WHERE clause; because entity.id is bound both here
        // and at slot 1, an entity with id 42 runs SET id = 42 ... WHERE id = 42 and the row keeps
        // its key.
        statement.bindLong(11, entity.id)
      }
    }
    )
  }

  /**
   * The false and true arguments open a writable connection and run the whole list inside one
   * transaction, so if any entity fails, the upserts already made from that list are rolled back.
   */
  public override suspend fun upsertPoules(poules: List<PouleEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfPouleEntity.upsert(_connection, poules)
  }

  /**
   * Emits the poule whose id and competition type both match, or null when none does; the same id
   * stored under the other type also yields null, and a new value is emitted after writes to
   * poules.
   */
  public override fun getPoule(id: Long, competitionType: CompetitionType): Flow<PouleEntity?> {
    val _sql: String = "SELECT * FROM poules WHERE id = ? AND competition_type = ?"
    // The array names the tables whose changes make the Flow run the query again; here only poules
    // is watched.
    return createFlow(__db, true, arrayOf("poules")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        _stmt.bindText(_argIndex, competitionTypeToString(competitionType))
        // Column positions are looked up by name once before stepping, and an exception is thrown
        // if any expected column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "competition_class_name")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "competition_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "competition_name")
        val _columnIndexOfPeriodName: Int = getColumnIndexOrThrow(_stmt, "competition_period_name")
        val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt,
            "competition_district_name")
        val _columnIndexOfNationalCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_id")
        val _columnIndexOfNationalCompetitionName: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_name")
        val _result: PouleEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCompetitionType: CompetitionType
          // The stored text is converted back to the enum, and an unrecognized value throws, so
          // that emission fails instead of producing a PouleEntity.
          _tmpCompetitionType = stringToCompetitionType(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpCompetition: CompetitionEmbedEntity
          val _tmpClassName: String
          _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpPeriodName: String?
          if (_stmt.isNull(_columnIndexOfPeriodName)) {
            _tmpPeriodName = null
          } else {
            _tmpPeriodName = _stmt.getText(_columnIndexOfPeriodName)
          }
          val _tmpDistrictName: String?
          if (_stmt.isNull(_columnIndexOfDistrictName)) {
            _tmpDistrictName = null
          } else {
            _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
          }
          val _tmpNationalCompetitionId: Long?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionId)) {
            _tmpNationalCompetitionId = null
          } else {
            _tmpNationalCompetitionId = _stmt.getLong(_columnIndexOfNationalCompetitionId)
          }
          val _tmpNationalCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionName)) {
            _tmpNationalCompetitionName = null
          } else {
            _tmpNationalCompetitionName = _stmt.getText(_columnIndexOfNationalCompetitionName)
          }
          // Named arguments match values to parameters, so the order here does not have to follow
          // the constructor's order.
          _tmpCompetition =
              CompetitionEmbedEntity(id = _tmpId_1,className = _tmpClassName,nationalCompetitionId
              = _tmpNationalCompetitionId,nationalCompetitionName = _tmpNationalCompetitionName,name
              = _tmpName_1,periodName = _tmpPeriodName,districtName = _tmpDistrictName)
          _result = PouleEntity(id = _tmpId,competitionType = _tmpCompetitionType,competition
              =  _tmpCompetition,name = _tmpName)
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
   * Emits the poules a team is linked to through team_poules, re-running when either table
   * changes; an empty list is emitted when the team has no links.
   */
  public override fun getPoulesForTeam(teamId: Long, competitionType: CompetitionType):
      Flow<List<PouleEntity>> {
    // The team and type filters sit in the ON clause of an inner join, which for an inner join
    // selects the same rows as a WHERE; note that the type is matched against
    // team_poules.competition_type, not poules.competition_type.
    val _sql: String =
        "SELECT * from poules INNER JOIN team_poules ON poules.id = team_poules.poule_id AND team_poules.team_id = ? AND team_poules.competition_type = ?"
    return createFlow(__db, false, arrayOf("poules", "team_poules")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamId)
        _argIndex = 2
        _stmt.bindText(_argIndex, competitionTypeToString(competitionType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "competition_class_name")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "competition_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "competition_name")
        val _columnIndexOfPeriodName: Int = getColumnIndexOrThrow(_stmt, "competition_period_name")
        val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt,
            "competition_district_name")
        val _columnIndexOfNationalCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_id")
        val _columnIndexOfNationalCompetitionName: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_name")
        // Every matching row is appended in the order SQLite returns it, since the query has no
        // ORDER BY; no rows leaves the list empty.
        val _result: MutableList<PouleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PouleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType = stringToCompetitionType(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpCompetition: CompetitionEmbedEntity
          val _tmpClassName: String
          _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpPeriodName: String?
          if (_stmt.isNull(_columnIndexOfPeriodName)) {
            _tmpPeriodName = null
          } else {
            _tmpPeriodName = _stmt.getText(_columnIndexOfPeriodName)
          }
          val _tmpDistrictName: String?
          if (_stmt.isNull(_columnIndexOfDistrictName)) {
            _tmpDistrictName = null
          } else {
            _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
          }
          val _tmpNationalCompetitionId: Long?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionId)) {
            _tmpNationalCompetitionId = null
          } else {
            _tmpNationalCompetitionId = _stmt.getLong(_columnIndexOfNationalCompetitionId)
          }
          val _tmpNationalCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionName)) {
            _tmpNationalCompetitionName = null
          } else {
            _tmpNationalCompetitionName = _stmt.getText(_columnIndexOfNationalCompetitionName)
          }
          _tmpCompetition =
              CompetitionEmbedEntity(id = _tmpId_1,className = _tmpClassName,nationalCompetitionId
              = _tmpNationalCompetitionId,nationalCompetitionName = _tmpNationalCompetitionName,name
              = _tmpName_1,periodName = _tmpPeriodName,districtName = _tmpDistrictName)
          _item = PouleEntity(id = _tmpId,competitionType = _tmpCompetitionType,competition
              =  _tmpCompetition,name = _tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits all poules of one competition with the given type, refreshed whenever poules changes; an
   * empty list means none match.
   */
  public override fun getPoulesForCompetition(competitionId: Long, competitionType: CompetitionType):
      Flow<List<PouleEntity>> {
    val _sql: String = "SELECT * from poules WHERE competition_id = ? AND competition_type = ?"
    return createFlow(__db, false, arrayOf("poules")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, competitionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, competitionTypeToString(competitionType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "competition_class_name")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "competition_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "competition_name")
        val _columnIndexOfPeriodName: Int = getColumnIndexOrThrow(_stmt, "competition_period_name")
        val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt,
            "competition_district_name")
        val _columnIndexOfNationalCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_id")
        val _columnIndexOfNationalCompetitionName: Int = getColumnIndexOrThrow(_stmt,
            "competition_national_competition_name")
        val _result: MutableList<PouleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PouleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType = stringToCompetitionType(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpCompetition: CompetitionEmbedEntity
          val _tmpClassName: String
          _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpPeriodName: String?
          if (_stmt.isNull(_columnIndexOfPeriodName)) {
            _tmpPeriodName = null
          } else {
            _tmpPeriodName = _stmt.getText(_columnIndexOfPeriodName)
          }
          val _tmpDistrictName: String?
          if (_stmt.isNull(_columnIndexOfDistrictName)) {
            _tmpDistrictName = null
          } else {
            _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
          }
          val _tmpNationalCompetitionId: Long?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionId)) {
            _tmpNationalCompetitionId = null
          } else {
            _tmpNationalCompetitionId = _stmt.getLong(_columnIndexOfNationalCompetitionId)
          }
          val _tmpNationalCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfNationalCompetitionName)) {
            _tmpNationalCompetitionName = null
          } else {
            _tmpNationalCompetitionName = _stmt.getText(_columnIndexOfNationalCompetitionName)
          }
          _tmpCompetition =
              CompetitionEmbedEntity(id = _tmpId_1,className = _tmpClassName,nationalCompetitionId
              = _tmpNationalCompetitionId,nationalCompetitionName = _tmpNationalCompetitionName,name
              = _tmpName_1,periodName = _tmpPeriodName,districtName = _tmpDistrictName)
          _item = PouleEntity(id = _tmpId,competitionType = _tmpCompetitionType,competition
              =  _tmpCompetition,name = _tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The true and false arguments run a read-only query without a transaction; an empty list comes
   * back when the competition has no poules, whatever their type.
   */
  public override suspend fun getAllPouleIdsForCompetition(competitionId: Long): List<Long> {
    val _sql: String = "SELECT id FROM poules WHERE competition_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, competitionId)
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Index 0 is the only column, because the query selects just id.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows of one competition whose id is not in ids, regardless of competition type, so
   * callers pass the ids that should survive.
   */
  public override suspend fun deletePoulesForCompetitionNotIn(competitionId: Long, ids: List<Long>) {
    // The SQL is built at call time because NOT IN needs one placeholder per id; with ids [3, 7]
    // it becomes DELETE FROM poules WHERE competition_id = ? AND id NOT IN (?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM poules WHERE competition_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id NOT IN (")
    val _inputSize: Int = ids.size
    // With an empty ids list no placeholders are added, leaving NOT IN (), which SQLite accepts
    // and treats as true, so every row of that competition is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as a write inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, competitionId)
        // Placeholder 1 holds competitionId, so the ids start at 2; with ids [3, 7], 3 goes to
        // slot 2 and 7 to slot 3.
        _argIndex = 2
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the delete; its boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding a CompetitionType constant stops compilation here until
   * a string is chosen for it.
   */
  private fun competitionTypeToString(competitionType: CompetitionType): String = when (competitionType) {
    CompetitionType.National -> "National"
    CompetitionType.International -> "International"
  }

  /**
   * Matching is exact and case-sensitive, so "national" or any text not written by
   * competitionTypeToString throws IllegalArgumentException.
   */
  private fun stringToCompetitionType(competitionType: String): CompetitionType =
      when (competitionType) {
    "National" -> CompetitionType.National
    "International" -> CompetitionType.International
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + competitionType)
  }

  public companion object {
    /**
     * Returns an empty list: no converter classes are listed, because the only custom conversion,
     * for CompetitionType, is done by the private functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
