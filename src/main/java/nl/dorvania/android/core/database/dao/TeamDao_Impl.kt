/*
 * Implements TeamDao over the `teams` table using Room's statement APIs. Writes go through two
 * upsert adapters built in the constructor. One writes every column including sort. The other
 * leaves sort out, so an update keeps the stored value. Both try an insert first and fall back to
 * updating the row matched by id and hockey_type. Reads prepare a statement, look up column
 * indices by name, map each row to TeamEntity and close the statement in a finally block; getTeam,
 * getInternationalTeams and getInternationalTeam return Flows that re-query when `teams` changes.
 * HockeyType is stored as its constant name through a private pair of converters shared by every
 * bind and read.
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
import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.database.model.TeamEntityNoSort
import nl.dorvania.android.core.model.data.HockeyType

@Suppress("ConvertSecondaryConstructorToPrimary", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL")
public class TeamDao_Impl : TeamDao {
  /**
   * Database handed in at construction; every read, upsert and delete obtains its connection from
   * it.
   */
  private val db: RoomDatabase

  /**
   * Upsert for full TeamEntity rows: it runs the insert adapter below and, when the insert hits a
   * conflict, runs the update adapter instead, so one list can mix new and existing teams.
   */
  private val upsertAdapterOfTeamEntity: EntityUpsertAdapter<TeamEntity>

  /**
   * Same upsert against `teams` for TeamEntityNoSort, whose statements never mention `sort`, so
   * updating an existing team leaves its stored ordering untouched.
   */
  private val upsertAdapterOfTeamEntityNoSortAsTeamEntity: EntityUpsertAdapter<TeamEntityNoSort>

  public constructor(database: RoomDatabase) : super() {
    this.db = database
    this.upsertAdapterOfTeamEntity = EntityUpsertAdapter<TeamEntity>(object :
        EntityInsertAdapter<TeamEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `teams` (`id`,`category_group_name`,`federation_reference_id`,`hockey_type`,`logo`,`name`,`short_name`,`recent_poule_id`,`sort`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Parameter indices are 1-based and follow the column list of the INSERT; the three nullable
      // text fields bind SQL NULL rather than text when absent.
      protected override fun bind(statement: SQLiteStatement, entity: TeamEntity) {
        statement.bindLong(1, entity.id)
        if (entity.categoryGroupName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.categoryGroupName)
        }
        if (entity.federationReferenceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.federationReferenceId)
        }
        // Stored as the enum constant's name, e.g. HockeyType.Indoor becomes "Indoor"; reads turn
        // it back with __HockeyType_stringToEnum.
        statement.bindText(4, __HockeyType_enumToString(entity.hockeyType))
        if (entity.logo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.logo)
        }
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.shortName)
        statement.bindLong(8, entity.recentPouleId)
        // sort is an Int widened to Long, since SQLiteStatement binds integers only as Long.
        statement.bindLong(9, entity.sort.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TeamEntity>() {
      // The WHERE clause keys on id and hockey_type together, so the update touches only the row
      // holding the same pair as the entity.
      protected override fun createQuery(): String =
          "UPDATE `teams` SET `id` = ?,`category_group_name` = ?,`federation_reference_id` = ?,`hockey_type` = ?,`logo` = ?,`name` = ?,`short_name` = ?,`recent_poule_id` = ?,`sort` = ? WHERE `id` = ? AND `hockey_type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeamEntity) {
        statement.bindLong(1, entity.id)
        if (entity.categoryGroupName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.categoryGroupName)
        }
        if (entity.federationReferenceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.federationReferenceId)
        }
        statement.bindText(4, __HockeyType_enumToString(entity.hockeyType))
        if (entity.logo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.logo)
        }
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.shortName)
        statement.bindLong(8, entity.recentPouleId)
        statement.bindLong(9, entity.sort.toLong())
        // Indices 1 to 9 fill the SET list; 10 and 11 repeat id and hockey type for the WHERE
        // clause, so the row is located by the entity's own key values.
        statement.bindLong(10, entity.id)
        statement.bindText(11, __HockeyType_enumToString(entity.hockeyType))
      }
    })
    this.upsertAdapterOfTeamEntityNoSortAsTeamEntity = EntityUpsertAdapter<TeamEntityNoSort>(object :
        EntityInsertAdapter<TeamEntityNoSort>() {
      // Eight columns with no `sort`; on insert that column takes whatever the table definition
      // supplies.
      protected override fun createQuery(): String =
          "INSERT INTO `teams` (`id`,`category_group_name`,`federation_reference_id`,`hockey_type`,`logo`,`name`,`short_name`,`recent_poule_id`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeamEntityNoSort) {
        statement.bindLong(1, entity.id)
        if (entity.categoryGroupName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.categoryGroupName)
        }
        if (entity.federationReferenceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.federationReferenceId)
        }
        statement.bindText(4, __HockeyType_enumToString(entity.hockeyType))
        if (entity.logo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.logo)
        }
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.shortName)
        statement.bindLong(8, entity.recentPouleId)
      }
    }, object : EntityDeleteOrUpdateAdapter<TeamEntityNoSort>() {
      protected override fun createQuery(): String =
          "UPDATE `teams` SET `id` = ?,`category_group_name` = ?,`federation_reference_id` = ?,`hockey_type` = ?,`logo` = ?,`name` = ?,`short_name` = ?,`recent_poule_id` = ? WHERE `id` = ? AND `hockey_type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeamEntityNoSort) {
        statement.bindLong(1, entity.id)
        if (entity.categoryGroupName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.categoryGroupName)
        }
        if (entity.federationReferenceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.federationReferenceId)
        }
        statement.bindText(4, __HockeyType_enumToString(entity.hockeyType))
        if (entity.logo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.logo)
        }
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.shortName)
        statement.bindLong(8, entity.recentPouleId)
        // Here the WHERE parameters are 9 and 10, one lower than in the full-entity update because
        // `sort` is absent.
        statement.bindLong(9, entity.id)
        statement.bindText(10, __HockeyType_enumToString(entity.hockeyType))
      }
    })
  }

  /**
   * Runs the whole list on a writable connection inside one transaction, so an exception partway
   * rolls back the rows already written by this call; an empty list writes nothing.
   */
  public override suspend fun upsertTeams(links: List<TeamEntity>): Unit = performSuspending(db,
      false, true) { _connection ->
    upsertAdapterOfTeamEntity.upsert(_connection, links)
  }

  /**
   * Same transactional path; suited to callers that have no sort value and need the stored order
   * to survive.
   */
  public override suspend fun upsertTeamsWithoutSort(links: List<TeamEntityNoSort>): Unit =
      performSuspending(db, false, true) { _connection ->
    upsertAdapterOfTeamEntityNoSortAsTeamEntity.upsert(_connection, links)
  }

  public override fun getTeam(teamId: Long): Flow<TeamEntity?> {
    // The != filter drops International rows, so an id that exists only as International yields
    // null here; getInternationalTeam covers that case.
    val _sql: String = "SELECT * FROM teams WHERE id = ? AND hockey_type != 'International'"
    // createFlow re-runs the block each time the `teams` table is invalidated, emitting a fresh
    // result per change rather than a single snapshot.
    return createFlow(db, false, arrayOf("teams")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamId)
        // Indices are looked up by name because SELECT * fixes no column order here;
        // getColumnIndexOrThrow throws if a column is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryGroupName: Int = getColumnIndexOrThrow(_stmt,
            "category_group_name")
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "federation_reference_id")
        val _columnIndexOfHockeyType: Int = getColumnIndexOrThrow(_stmt, "hockey_type")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfRecentPouleId: Int = getColumnIndexOrThrow(_stmt, "recent_poule_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: TeamEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryGroupName: String?
          if (_stmt.isNull(_columnIndexOfCategoryGroupName)) {
            _tmpCategoryGroupName = null
          } else {
            _tmpCategoryGroupName = _stmt.getText(_columnIndexOfCategoryGroupName)
          }
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          val _tmpHockeyType: HockeyType
          // Throws IllegalArgumentException if the stored text is not one of the five known names.
          _tmpHockeyType = __HockeyType_stringToEnum(_stmt.getText(_columnIndexOfHockeyType))
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpRecentPouleId: Long
          _tmpRecentPouleId = _stmt.getLong(_columnIndexOfRecentPouleId)
          val _tmpSort: Int
          // Read as Long, then narrowed with toInt, which keeps only the low 32 bits of a value
          // outside the Int range.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _result = TeamEntity(_tmpId,_tmpCategoryGroupName,_tmpFederationReferenceId,_tmpHockeyType,_tmpLogo,_tmpName,_tmpShortName,_tmpRecentPouleId,_tmpSort)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the Flow queries, this is a one-shot read on a read-only connection with no
   * transaction. It also has no hockey_type filter, so an id stored under several types returns
   * one row for each.
   */
  public override suspend fun getAllTeams(teamId: List<Long>): List<TeamEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM teams WHERE id IN (")
    val _inputSize: Int = teamId.size
    // One placeholder per id: three ids give "IN (?,?,?)". The SQL is built before a connection is
    // taken, so its shape depends only on the list size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids bind in list order from index 1; a duplicated id binds twice, but IN still matches
        // each row once.
        for (_item: Long in teamId) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryGroupName: Int = getColumnIndexOrThrow(_stmt,
            "category_group_name")
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "federation_reference_id")
        val _columnIndexOfHockeyType: Int = getColumnIndexOrThrow(_stmt, "hockey_type")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfRecentPouleId: Int = getColumnIndexOrThrow(_stmt, "recent_poule_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<TeamEntity> = mutableListOf()
        // Rows come back in the order SQLite steps through them, not in the order of teamId.
        while (_stmt.step()) {
          val _item_1: TeamEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryGroupName: String?
          if (_stmt.isNull(_columnIndexOfCategoryGroupName)) {
            _tmpCategoryGroupName = null
          } else {
            _tmpCategoryGroupName = _stmt.getText(_columnIndexOfCategoryGroupName)
          }
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          val _tmpHockeyType: HockeyType
          _tmpHockeyType = __HockeyType_stringToEnum(_stmt.getText(_columnIndexOfHockeyType))
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpRecentPouleId: Long
          _tmpRecentPouleId = _stmt.getLong(_columnIndexOfRecentPouleId)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item_1 =
              TeamEntity(_tmpId,_tmpCategoryGroupName,_tmpFederationReferenceId,_tmpHockeyType,_tmpLogo,_tmpName,_tmpShortName,_tmpRecentPouleId,_tmpSort)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getInternationalTeams(): Flow<List<TeamEntity>> {
    // The literal 'International' must equal the text __HockeyType_enumToString writes for
    // HockeyType.International.
    val _sql: String = "SELECT * FROM teams WHERE hockey_type = 'International'"
    return createFlow(db, false, arrayOf("teams")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryGroupName: Int = getColumnIndexOrThrow(_stmt,
            "category_group_name")
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "federation_reference_id")
        val _columnIndexOfHockeyType: Int = getColumnIndexOrThrow(_stmt, "hockey_type")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfRecentPouleId: Int = getColumnIndexOrThrow(_stmt, "recent_poule_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<TeamEntity> = mutableListOf()
        // Collects every matching row; with no International rows the Flow emits an empty list,
        // never null.
        while (_stmt.step()) {
          val _item: TeamEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryGroupName: String?
          if (_stmt.isNull(_columnIndexOfCategoryGroupName)) {
            _tmpCategoryGroupName = null
          } else {
            _tmpCategoryGroupName = _stmt.getText(_columnIndexOfCategoryGroupName)
          }
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          val _tmpHockeyType: HockeyType
          _tmpHockeyType = __HockeyType_stringToEnum(_stmt.getText(_columnIndexOfHockeyType))
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpRecentPouleId: Long
          _tmpRecentPouleId = _stmt.getLong(_columnIndexOfRecentPouleId)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item =
              TeamEntity(_tmpId,_tmpCategoryGroupName,_tmpFederationReferenceId,_tmpHockeyType,_tmpLogo,_tmpName,_tmpShortName,_tmpRecentPouleId,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getTeam, an id without an International row emits null.
   */
  public override fun getInternationalTeam(teamId: Long): Flow<TeamEntity?> {
    val _sql: String = "SELECT * FROM teams WHERE id = ? AND hockey_type = 'International'"
    return createFlow(db, false, arrayOf("teams")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryGroupName: Int = getColumnIndexOrThrow(_stmt,
            "category_group_name")
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt,
            "federation_reference_id")
        val _columnIndexOfHockeyType: Int = getColumnIndexOrThrow(_stmt, "hockey_type")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfRecentPouleId: Int = getColumnIndexOrThrow(_stmt, "recent_poule_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: TeamEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryGroupName: String?
          if (_stmt.isNull(_columnIndexOfCategoryGroupName)) {
            _tmpCategoryGroupName = null
          } else {
            _tmpCategoryGroupName = _stmt.getText(_columnIndexOfCategoryGroupName)
          }
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          }
          val _tmpHockeyType: HockeyType
          _tmpHockeyType = __HockeyType_stringToEnum(_stmt.getText(_columnIndexOfHockeyType))
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpRecentPouleId: Long
          _tmpRecentPouleId = _stmt.getLong(_columnIndexOfRecentPouleId)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _result =
              TeamEntity(_tmpId,_tmpCategoryGroupName,_tmpFederationReferenceId,_tmpHockeyType,_tmpLogo,_tmpName,_tmpShortName,_tmpRecentPouleId,_tmpSort)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the rows of one federation reference whose id is not listed, across every hockey type;
   * rows whose federation_reference_id is NULL never satisfy the = comparison and are kept. Runs
   * on a writable connection inside a transaction.
   */
  public override suspend fun deleteTeamsNotIn(federationReferenceId: String, ids: List<Long>):
      Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM teams WHERE federation_reference_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id NOT IN(")
    val _inputSize: Int = ids.size
    // With ids [5, 9] the SQL reads "... federation_reference_id = ? AND id NOT IN(?,?) " and
    // binds index 1 to the reference, 2 to 5 and 3 to 9.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        // The id placeholders start right after the single reference placeholder.
        _argIndex = 2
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
   * Removes rows of the given hockeyType whose id is not listed, regardless of federation
   * reference. It does not suspend: performBlocking holds the calling thread until the delete, run
   * in a transaction, finishes.
   */
  public override fun deleteInternationalTeamsNotIn(ids: List<Long>, hockeyType: HockeyType): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM teams WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND hockey_type = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The hockey type comes after all id placeholders: with two ids it binds at index 3.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, __HockeyType_enumToString(hockeyType))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive over HockeyType, so adding a constant stops compilation until it gets a mapping
   * here.
   */
  private fun __HockeyType_enumToString(_value: HockeyType): String = when (_value) {
    HockeyType.Field -> "Field"
    HockeyType.Indoor -> "Indoor"
    HockeyType.Company -> "Company"
    HockeyType.International -> "International"
    HockeyType.Unknown -> "Unknown"
  }

  /**
   * Matching is exact and case-sensitive: "field", or any text outside these five, throws, and the
   * exception leaves the read or Flow that met the row.
   */
  private fun __HockeyType_stringToEnum(_value: String): HockeyType = when (_value) {
    "Field" -> HockeyType.Field
    "Indoor" -> HockeyType.Indoor
    "Company" -> HockeyType.Company
    "International" -> HockeyType.International
    "Unknown" -> HockeyType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  public companion object {
    /**
     * Reports no converter classes, because the two private functions above map HockeyType.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
