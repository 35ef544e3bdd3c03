/*
 * Implements SportsIntelligenceVideoDao over a RoomDatabase for the match_videos table, keyed by
 * id. upsertVideos and deleteVideosNotIn write inside a transaction through performSuspending.
 * getForMatch and get return Flows that re-query whenever match_videos changes. A single
 * OffsetDateTimeConverter instance is shared by the upsert adapters and both readers: it writes
 * the date column as text or NULL, and reads it back as a value that must be present. The two
 * readers map rows identically and differ only in the WHERE clause and the bound match id.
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
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.MatchVideoEntity
import org.threeten.bp.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class SportsIntelligenceVideoDao_Impl(
  __db: RoomDatabase,
) : SportsIntelligenceVideoDao {
  /**
   * Assigned once in init from the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * This one instance serves the insert and update binds as well as both row readers.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  /**
   * Used by upsertVideos. Each entity is inserted, or, where its id already exists, that row is
   * updated instead.
   */
  private val __upsertAdapterOfMatchVideoEntity: EntityUpsertAdapter<MatchVideoEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMatchVideoEntity = EntityUpsertAdapter<MatchVideoEntity>(
          object : EntityInsertAdapter<MatchVideoEntity>() {
            // Eleven columns are bound by position in this order, and the bind below must follow
            // it exactly.
            protected override fun createQuery(): String = "INSERT INTO `match_videos` (`id`,`match_id`,`poule_id`,`placeholder`,`source`,`title`,`type`,`video`,`home_team_id`,`away_team_id`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MatchVideoEntity) {
              statement.bindLong(1, entity.id)
              statement.bindLong(2, entity.matchId)
              statement.bindLong(3, entity.pouleId)
              statement.bindText(4, entity.placeholder)
              statement.bindText(5, entity.source)
              statement.bindText(6, entity.title)
              statement.bindText(7, entity.type)
              statement.bindText(8, entity.video)
              // Team ids are Int in the entity and are widened to Long for storage; the readers
              // narrow them back with toInt.
              statement.bindLong(9, entity.homeTeamId.toLong())
              statement.bindLong(10, entity.awayTeamId.toLong())
              // A null from the converter is written as SQL NULL rather than as text.
              val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.date)
              if (_tmp == null) {
                statement.bindNull(11)
              } else {
                statement.bindText(11, _tmp)
              }
            }
          },
          object : EntityDeleteOrUpdateAdapter<MatchVideoEntity>() {
            // The row is found by id alone. id also appears in the SET list, bound to the same
            // value, so it stays unchanged.
            protected override fun createQuery(): String = "UPDATE `match_videos` SET `id` = ?,`match_id` = ?,`poule_id` = ?,`placeholder` = ?,`source` = ?,`title` = ?,`type` = ?,`video` = ?,`home_team_id` = ?,`away_team_id` = ?,`date` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MatchVideoEntity) {
              statement.bindLong(1, entity.id)
              statement.bindLong(2, entity.matchId)
              statement.bindLong(3, entity.pouleId)
              statement.bindText(4, entity.placeholder)
              statement.bindText(5, entity.source)
              statement.bindText(6, entity.title)
              statement.bindText(7, entity.type)
              statement.bindText(8, entity.video)
              statement.bindLong(9, entity.homeTeamId.toLong())
              statement.bindLong(10, entity.awayTeamId.toLong())
              val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.date)
              if (_tmp == null) {
                statement.bindNull(11)
              } else {
                statement.bindText(11, _tmp)
              }
              // Position 12 supplies the entity's id to the WHERE clause.
              statement.bindLong(12, entity.id)
            }
          }
        )
  }

  /**
   * The arguments false, true mark a write in one transaction, so the whole list is applied or
   * none of it.
   */
  public override suspend fun upsertVideos(entities: List<MatchVideoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMatchVideoEntity.upsert(_connection, entities)
  }

  public override fun getForMatch(matchId: Long): Flow<List<MatchVideoEntity>> {
    val _sql: String = "SELECT * FROM match_videos WHERE match_id = ?"
    // The Flow re-runs on any write to match_videos, including writes for other matches, and
    // applies the match filter again each time.
    return createFlow(__db, false, arrayOf("match_videos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, matchId)
        // Columns are located by name, and a missing one throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfPouleId: Int = getColumnIndexOrThrow(_stmt, "poule_id")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfAwayTeamId: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<MatchVideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchVideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpPouleId: Long
          _tmpPouleId = _stmt.getLong(_columnIndexOfPouleId)
          val _tmpPlaceholder: String
          _tmpPlaceholder = _stmt.getText(_columnIndexOfPlaceholder)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpHomeTeamId: Int
          // toInt keeps only the low 32 bits, so a stored value outside Int range comes back
          // different.
          _tmpHomeTeamId = _stmt.getLong(_columnIndexOfHomeTeamId).toInt()
          val _tmpAwayTeamId: Int
          _tmpAwayTeamId = _stmt.getLong(_columnIndexOfAwayTeamId).toInt()
          // NULL is tested first, so getText is only called on a non-NULL date.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: OffsetDateTime?
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          // The entity requires a date. A NULL column, or any value for which the converter
          // returns null, fails the whole emission with IllegalStateException instead of skipping
          // the row.
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          }
          _item = MatchVideoEntity(_tmpId,_tmpMatchId,_tmpPouleId,_tmpPlaceholder,_tmpSource,_tmpTitle,_tmpType,_tmpVideo,_tmpHomeTeamId,_tmpAwayTeamId,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  public override fun get(): Flow<List<MatchVideoEntity>> {
    // Uses the same mapping as getForMatch but has no WHERE or ORDER BY, so rows come back in
    // whatever order SQLite returns them.
    val _sql: String = "SELECT * FROM match_videos"
    return createFlow(__db, false, arrayOf("match_videos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMatchId: Int = getColumnIndexOrThrow(_stmt, "match_id")
        val _columnIndexOfPouleId: Int = getColumnIndexOrThrow(_stmt, "poule_id")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfAwayTeamId: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<MatchVideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchVideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMatchId: Long
          _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId)
          val _tmpPouleId: Long
          _tmpPouleId = _stmt.getLong(_columnIndexOfPouleId)
          val _tmpPlaceholder: String
          _tmpPlaceholder = _stmt.getText(_columnIndexOfPlaceholder)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpHomeTeamId: Int
          _tmpHomeTeamId = _stmt.getLong(_columnIndexOfHomeTeamId).toInt()
          val _tmpAwayTeamId: Int
          _tmpAwayTeamId = _stmt.getLong(_columnIndexOfAwayTeamId).toInt()
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate: OffsetDateTime?
          _tmpDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          // The same rule as in getForMatch applies: one row without a usable date fails the
          // entire list.
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          }
          _item = MatchVideoEntity(_tmpId,_tmpMatchId,_tmpPouleId,_tmpPlaceholder,_tmpSource,_tmpTitle,_tmpType,_tmpVideo,_tmpHomeTeamId,_tmpAwayTeamId,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteVideosNotIn(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // For ids [5, 9] this builds NOT IN(?,?). An empty list leaves NOT IN() with no values, which
    // SQLite evaluates as true, so every row is deleted.
    _stringBuilder.append("DELETE FROM match_videos WHERE id NOT IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each id is bound to the next placeholder, at positions 1 through ids.size.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step executes the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; the date converter is constructed directly in a field of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
