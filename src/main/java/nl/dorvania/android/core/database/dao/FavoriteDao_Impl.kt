/*
 * Implements the favorites queries by preparing SQLite statements on a connection Room lends for
 * each call, binding arguments at one-based positions and mapping result rows into entities by
 * hand. Writes run through performSuspending as writable transactions, one-shot reads as
 * read-only, and observable reads through createFlow, which reruns its block whenever the
 * favorites table is invalidated. Each block closes its statement in a finally, so an exception
 * while binding or reading still releases it. The two upsert adapters built in the constructor
 * hold the INSERT and UPDATE SQL for rows with and without a sort column.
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
import nl.dorvania.android.core.database.model.FavoriteClubIdEntity
import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.database.model.FavoriteEntityNoSort
import nl.dorvania.android.core.database.model.FavoriteTeamId

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName")
public class FavoriteDao_Impl : FavoriteDao {
  /**
   * Database whose connections every query borrows; its invalidation tracking is what drives the
   * flows.
   */
  private val __db: RoomDatabase

  /**
   * Writes all seven columns of FavoriteEntity; upsertFavorites goes through it.
   */
  private val __upsertAdapterOfFavoriteEntity: EntityUpsertAdapter<FavoriteEntity>

  /**
   * Writes only id, international, is_live, team_id and competition_id, so on insert club_id and
   * sort get whatever the table gives omitted columns, and on update they keep their stored
   * values.
   */
  private val __upsertAdapterOfFavoriteEntityNoSortAsFavoriteEntity: EntityUpsertAdapter<FavoriteEntityNoSort>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    // Each upsert adapter pairs an INSERT with an UPDATE keyed on id: if a row with id 5 already
    // exists, the insert fails on its unique key and the adapter runs the UPDATE instead,
    // overwriting the row rather than adding a second one.
    this.__upsertAdapterOfFavoriteEntity = EntityUpsertAdapter<FavoriteEntity>(object : EntityInsertAdapter<FavoriteEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `favorites` (`id`,`international`,`is_live`,`team_id`,`competition_id`,`club_id`,`sort`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindLong(1, entity.id)
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.international) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isLive) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpTeamId: Long? = entity.teamId
        if (_tmpTeamId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTeamId)
        }
        val _tmpCompetitionId: Long? = entity.competitionId
        if (_tmpCompetitionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCompetitionId)
        }
        // club_id is bound as text, unlike the numeric team and competition ids.
        val _tmpClubId: String? = entity.clubId
        if (_tmpClubId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpClubId)
        }
        statement.bindLong(7, entity.sort.toLong())
      }
    }
    , object : EntityDeleteOrUpdateAdapter<FavoriteEntity>() {
      protected override fun createQuery(): String = "UPDATE `favorites` SET `id` = ?,`international` = ?,`is_live` = ?,`team_id` = ?,`competition_id` = ?,`club_id` = ?,`sort` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.international) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isLive) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpTeamId: Long? = entity.teamId
        if (_tmpTeamId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTeamId)
        }
        val _tmpCompetitionId: Long? = entity.competitionId
        if (_tmpCompetitionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCompetitionId)
        }
        val _tmpClubId: String? = entity.clubId
        if (_tmpClubId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpClubId)
        }
        statement.bindLong(7, entity.sort.toLong())
        // Position 8 feeds the WHERE clause, so id is bound twice, once as the new value and once
        // to find the row; both are equal, so the key itself never changes.
        statement.bindLong(8, entity.id)
      }
    }
    )
    // Same insert-then-update scheme for the narrower type, with five columns instead of seven.
    this.__upsertAdapterOfFavoriteEntityNoSortAsFavoriteEntity = EntityUpsertAdapter<FavoriteEntityNoSort>(object : EntityInsertAdapter<FavoriteEntityNoSort>() {
      protected override fun createQuery(): String = "INSERT INTO `favorites` (`id`,`international`,`is_live`,`team_id`,`competition_id`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntityNoSort) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.international) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isLive) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpTeamId: Long? = entity.teamId
        if (_tmpTeamId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTeamId)
        }
        val _tmpCompetitionId: Long? = entity.competitionId
        if (_tmpCompetitionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCompetitionId)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<FavoriteEntityNoSort>() {
      protected override fun createQuery(): String = "UPDATE `favorites` SET `id` = ?,`international` = ?,`is_live` = ?,`team_id` = ?,`competition_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntityNoSort) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.international) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isLive) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpTeamId: Long? = entity.teamId
        if (_tmpTeamId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTeamId)
        }
        val _tmpCompetitionId: Long? = entity.competitionId
        if (_tmpCompetitionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCompetitionId)
        }
        // Position 6 is the WHERE id, following the five SET placeholders.
        statement.bindLong(6, entity.id)
      }
    }
    )
  }

  /**
   * The whole list is written inside one writable transaction, so a failure partway through leaves
   * none of the batch applied.
   */
  public override suspend fun upsertFavorites(entities: List<FavoriteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFavoriteEntity.upsert(_connection, entities)
  }

  public override fun getFavorites(): Flow<List<FavoriteEntity>> {
    val _sql: String = "SELECT * FROM favorites ORDER BY sort"
    // createFlow runs the query on collection and again after each write that invalidates
    // favorites, emitting a fresh list each time; false means the read is not wrapped in a
    // transaction.
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * follows the table's column order; a
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternational: Int = getColumnIndexOrThrow(_stmt, "international")
        val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "is_live")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "team_id")
        val _columnIndexOfCompetitionId: Int = getColumnIndexOrThrow(_stmt, "competition_id")
        val _columnIndexOfClubId: Int = getColumnIndexOrThrow(_stmt, "club_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<FavoriteEntity> = mutableListOf()
        // step() advances one row and returns false after the last, so an empty table yields an
        // empty list rather than null.
        while (_stmt.step()) {
          val _item: FavoriteEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternational: Boolean
          // Any nonzero stored value reads as true: 2 becomes true, 0 becomes false.
          _tmpInternational = _stmt.getLong(_columnIndexOfInternational).toInt() != 0
          val _tmpIsLive: Boolean
          _tmpIsLive = _stmt.getLong(_columnIndexOfIsLive).toInt() != 0
          val _tmpTeamId: Long?
          if (_stmt.isNull(_columnIndexOfTeamId)) {
            _tmpTeamId = null
          } else {
            _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          }
          val _tmpCompetitionId: Long?
          if (_stmt.isNull(_columnIndexOfCompetitionId)) {
            _tmpCompetitionId = null
          } else {
            _tmpCompetitionId = _stmt.getLong(_columnIndexOfCompetitionId)
          }
          val _tmpClubId: String?
          if (_stmt.isNull(_columnIndexOfClubId)) {
            _tmpClubId = null
          } else {
            _tmpClubId = _stmt.getText(_columnIndexOfClubId)
          }
          val _tmpSort: Int
          // toInt keeps only the low 32 bits of the stored long, so a sort above Int.MAX_VALUE
          // would wrap around.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item = FavoriteEntity(_tmpId,_tmpInternational,_tmpIsLive,_tmpTeamId,_tmpCompetitionId,_tmpClubId,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFavoriteById(id: Long): FavoriteEntity? {
    val _sql: String = "SELECT * FROM favorites WHERE id = ? ORDER BY sort"
    // Read-only and outside a transaction; only the first matching row is mapped, and when none
    // matches step() returns false and the result is null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite numbers parameters from 1, so the single id goes to position 1.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternational: Int = getColumnIndexOrThrow(_stmt, "international")
        val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "is_live")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "team_id")
        val _columnIndexOfCompetitionId: Int = getColumnIndexOrThrow(_stmt, "competition_id")
        val _columnIndexOfClubId: Int = getColumnIndexOrThrow(_stmt, "club_id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: FavoriteEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternational: Boolean
          _tmpInternational = _stmt.getLong(_columnIndexOfInternational).toInt() != 0
          val _tmpIsLive: Boolean
          _tmpIsLive = _stmt.getLong(_columnIndexOfIsLive).toInt() != 0
          val _tmpTeamId: Long?
          if (_stmt.isNull(_columnIndexOfTeamId)) {
            _tmpTeamId = null
          } else {
            _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          }
          val _tmpCompetitionId: Long?
          if (_stmt.isNull(_columnIndexOfCompetitionId)) {
            _tmpCompetitionId = null
          } else {
            _tmpCompetitionId = _stmt.getLong(_columnIndexOfCompetitionId)
          }
          val _tmpClubId: String?
          if (_stmt.isNull(_columnIndexOfClubId)) {
            _tmpClubId = null
          } else {
            _tmpClubId = _stmt.getText(_columnIndexOfClubId)
          }
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _result = FavoriteEntity(_tmpId,_tmpInternational,_tmpIsLive,_tmpTeamId,_tmpCompetitionId,_tmpClubId,_tmpSort)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFavoriteTeamIds(): Flow<List<FavoriteTeamId>> {
    val _sql: String = "SELECT team_id, id FROM favorites WHERE team_id IS NOT NULL"
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FavoriteTeamId> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteTeamId
          val _tmpTeamId: Long
          // Columns are read by position, 0 for team_id and 1 for id as in the SELECT list; the
          // WHERE clause excludes NULL team_id, so it is read without a null check.
          _tmpTeamId = _stmt.getLong(0)
          val _tmpId: Long
          _tmpId = _stmt.getLong(1)
          _item = FavoriteTeamId(_tmpTeamId,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFavoriteClubIds(): Flow<List<FavoriteClubIdEntity>> {
    val _sql: String = "SELECT club_id, id FROM favorites WHERE club_id IS NOT NULL"
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FavoriteClubIdEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteClubIdEntity
          val _tmpClubId: String
          // The club id is read as text at position 0; NULLs were filtered out by the query, so
          // the non-null String is safe to fill.
          _tmpClubId = _stmt.getText(0)
          val _tmpId: Long
          _tmpId = _stmt.getLong(1)
          _item = FavoriteClubIdEntity(_tmpClubId,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFavoriteIdForCompetition(competitionId: Long): Flow<Long?> {
    val _sql: String = "SELECT id FROM favorites WHERE competition_id = ?"
    // Re-runs after each change to favorites and emits the id of the first row with this
    // competition, or null when none matches.
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, competitionId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxSort(): Int? {
    val _sql: String = "SELECT MAX(sort) FROM favorites"
    // MAX over an empty table still returns one row holding NULL, so the result is null rather
    // than 0; with sorts 0, 3 and 7 it is 7.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFavoritesCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM favorites"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, 0 for an empty table, so the else branch is only
        // a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows with this id inside a writable transaction; an id with no row changes nothing and
   * raises no error.
   */
  public override suspend fun deleteFavorite(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM favorites WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // step() executes the DELETE; it produces no rows, so its return value is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL is built per call because the placeholder count follows the list size: for ids [4, 9]
   * it reads DELETE FROM favorites WHERE id NOT IN (?,?), and the ids bind in order from position
   * 1.
   */
  public override suspend fun deleteFavoritesNotIn(favoriteIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM favorites WHERE id NOT IN (")
    val _inputSize: Int = favoriteIds.size
    // Appends one comma-separated ? per id.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // _argIndex advances once per id, matching the placeholders written when the SQL was
        // built.
        for (_item: Long in favoriteIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to Long, Int, Boolean or String.
     */
    public fun `getRequiredConverters`(): List<KClass<*>> = emptyList()
  }
}
