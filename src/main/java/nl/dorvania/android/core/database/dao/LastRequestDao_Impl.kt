/*
 * Stores and looks up when a given request was last made for an entity, using the last_requests
 * table keyed by request and entity_id. The Request enum is written as its constant name in text,
 * and the Instant timestamp is written as a Long through InstantConverter. Writes go through an
 * upsert adapter that first tries an insert and, on a key conflict, runs an update for the same
 * pair. upsert runs writable inside a transaction, while lastRequest runs read-only without one.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import nl.dorvania.android.core.database.converters.InstantConverter
import nl.dorvania.android.core.database.model.LastRequestEntity
import nl.dorvania.android.core.model.Request
import org.threeten.bp.Instant

@Suppress("ktlint")
public class LastRequestDao_Impl(
  __db: RoomDatabase,
) : LastRequestDao {
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by both write adapters and by the read path, so timestamps
   * are encoded and decoded the same way everywhere.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  private val __upsertAdapterOfLastRequestEntity: EntityUpsertAdapter<LastRequestEntity>
  init {
    this.__db = __db
    // Room's upsert tries this insert first and falls back to the update adapter below only when
    // the insert hits a unique-key conflict.
    this.__upsertAdapterOfLastRequestEntity = EntityUpsertAdapter<LastRequestEntity>(object : EntityInsertAdapter<LastRequestEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `last_requests` (`request`,`entity_id`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastRequestEntity) {
        statement.bindText(1, __Request_enumToString(entity.request))
        statement.bindLong(2, entity.entityId)
        statement.bindLong(3, __instantConverter.fromInstant(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<LastRequestEntity>() {
      // The WHERE clause matches on the same request and entity_id being written, so the update
      // overwrites the existing row's timestamp in place.
      protected override fun createQuery(): String = "UPDATE `last_requests` SET `request` = ?,`entity_id` = ?,`timestamp` = ? WHERE `request` = ? AND `entity_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LastRequestEntity) {
        statement.bindText(1, __Request_enumToString(entity.request))
        statement.bindLong(2, entity.entityId)
        statement.bindLong(3, __instantConverter.fromInstant(entity.timestamp))
        // Positions 4 and 5 repeat the key values for the WHERE clause, after the three SET
        // values.
        statement.bindText(4, __Request_enumToString(entity.request))
        statement.bindLong(5, entity.entityId)
      }
    })
  }

  /**
   * The flags false and true open a writable connection and wrap the insert-or-update in a
   * transaction.
   */
  public override suspend fun upsert(lastRequest: LastRequestEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLastRequestEntity.upsert(_connection, lastRequest)
  }

  /**
   * Returns null when no row has this request and entityId.
   */
  public override suspend fun lastRequest(request: Request, entityId: Long): LastRequestEntity? {
    val _sql: String = "SELECT * FROM last_requests WHERE entity_id = ? AND request = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The bind order follows the placeholder order in the SQL, which is entity_id first and
        // then request, the reverse of the insert.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entityId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __Request_enumToString(request))
        // The SELECT uses *, so each column index is looked up by name, and a missing column
        // throws.
        val _columnIndexOfRequest: Int = getColumnIndexOrThrow(_stmt, "request")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: LastRequestEntity?
        if (_stmt.step()) {
          val _tmpRequest: Request
          _tmpRequest = __Request_stringToEnum(_stmt.getText(_columnIndexOfRequest))
          val _tmpEntityId: Long
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId)
          val _tmpTimestamp: Instant
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = __instantConverter.toInstant(_tmp)
          _result = LastRequestEntity(
            request = _tmpRequest,
            entityId = _tmpEntityId,
            timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when enum conversion or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * The exhaustive when makes the stored text exactly the constant's name, for example
   * Request.EVENTS becomes "EVENTS".
   */
  private fun __Request_enumToString(_value: Request): String = when (_value) {
    Request.EVENTS -> "EVENTS"
    Request.EVENT_DETAILS -> "EVENT_DETAILS"
    Request.HAPI_VIDEOS -> "HAPI_VIDEOS"
  }

  /**
   * Any stored text other than these three names throws instead of returning a default.
   */
  private fun __Request_stringToEnum(_value: String): Request = when (_value) {
    "EVENTS" -> Request.EVENTS
    "EVENT_DETAILS" -> Request.EVENT_DETAILS
    "HAPI_VIDEOS" -> Request.HAPI_VIDEOS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The list is empty because InstantConverter is created directly in this class rather than
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
