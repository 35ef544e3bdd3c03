/*
 * Implements VideoDao on the hapi_videos table with blocking calls. An upsert adapter built in
 * init pairs an INSERT with an UPDATE keyed by id, and upsertVideos passes the whole batch to it
 * inside one transaction. getVideos returns a Flow that reruns its query whenever hapi_videos
 * changes and maps each row back into a VideoEntity. Status and type are stored as their enum
 * names and the date as text via OffsetDateTimeConverter. The enum-to-text and text-to-enum
 * helpers must stay in step, or reading a row throws.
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
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.VideoEntity
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import org.threeten.bp.OffsetDateTime

@Suppress("ktlint:standard:max-line-length")
public class VideoDao_Impl(
  __db: RoomDatabase,
) : VideoDao {
  private val __db: RoomDatabase

  /**
   * A single converter instance serves the insert, update and read paths, so a date is written and
   * parsed in the same text form.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  private val __upsertAdapterOfVideoEntity: EntityUpsertAdapter<VideoEntity>
  init {
    this.__db = __db
    // Room's upsert adapter tries the insert first and falls back to the update statement when the
    // insert hits a key conflict.
    this.__upsertAdapterOfVideoEntity = EntityUpsertAdapter<VideoEntity>(object : EntityInsertAdapter<VideoEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `hapi_videos` (`id`,`title`,`description`,`category`,`status`,`thumbnail`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VideoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.category)
        statement.bindText(5, __VideoStatus_enumToString(entity.status))
        statement.bindText(6, entity.thumbnail)
        statement.bindText(7, __VideoType_enumToString(entity.type))
        // When the converter yields null, the date column is bound as NULL. Reading such a row
        // back in getVideos then throws, because the entity's date is non-null.
        val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.date)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<VideoEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `hapi_videos` SET `id` = ?,`title` = ?,`description` = ?,`category` = ?,`status` = ?,`thumbnail` = ?,`type` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.category)
        statement.bindText(5, __VideoStatus_enumToString(entity.status))
        statement.bindText(6, entity.thumbnail)
        statement.bindText(7, __VideoType_enumToString(entity.type))
        val _tmp: String? = __offsetDateTimeConverter.fromOffsetDateTime(entity.date)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        // The ninth parameter is the WHERE id, the same value as column 1, so the update rewrites
        // the matching row in place.
        statement.bindLong(9, entity.id)
      }
    })
  }

  /**
   * The whole list is written in one transaction on a writable connection.
   */
  public override fun upsertVideos(videos: List<VideoEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfVideoEntity.upsert(_connection, videos)
  }

  public override fun getVideos(): Flow<List<VideoEntity>> {
    val _sql: String = "SELECT * FROM hapi_videos ORDER BY date DESC, id DESC"
    // The table name makes the flow rerun the query and emit a fresh list after any write to
    // hapi_videos.
    return createFlow(__db, false, arrayOf("hapi_videos")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<VideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpStatus: VideoStatus
          // A status text outside the known names throws IllegalArgumentException and fails this
          // query run instead of skipping the row.
          _tmpStatus = __VideoStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpThumbnail: String
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
          val _tmpType: VideoType
          _tmpType = __VideoType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpDate: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          // Arguments are positional and must follow VideoEntity's constructor parameter order.
          _item = VideoEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpStatus,_tmpThumbnail,_tmpType,_tmpDate)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Builds one placeholder per id; for ids [3, 7, 9] the SQL is "DELETE FROM hapi_videos WHERE id
   * NOT IN (?,?,?)", with the ids bound to parameters 1 to 3.
   */
  public override fun deleteVideosNotIn(ids: List<Long>): Unit = performBlocking(__db, false, true) { _connection ->
    val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    _stringBuilder.append("DELETE FROM hapi_videos WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Writes the constant's name as text. __VideoStatus_stringToEnum reverses this, so both lists
   * must change together.
   */
  private fun __VideoStatus_enumToString(_value: VideoStatus): String = when (_value) {
    VideoStatus.LIVE -> "LIVE"
    VideoStatus.DEFAULT -> "DEFAULT"
    VideoStatus.UNKNOWN -> "UNKNOWN"
  }

  private fun __VideoType_enumToString(_value: VideoType): String = when (_value) {
    VideoType.EYECONS -> "EYECONS"
    VideoType.YOUTUBE -> "YOUTUBE"
    VideoType.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Only the three exact names are accepted; any other text throws IllegalArgumentException rather
   * than mapping to UNKNOWN.
   */
  private fun __VideoStatus_stringToEnum(_value: String): VideoStatus = when (_value) {
    "LIVE" -> VideoStatus.LIVE
    "DEFAULT" -> VideoStatus.DEFAULT
    "UNKNOWN" -> VideoStatus.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  private fun __VideoType_stringToEnum(_value: String): VideoType = when (_value) {
    "EYECONS" -> VideoType.EYECONS
    "YOUTUBE" -> VideoType.YOUTUBE
    "UNKNOWN" -> VideoType.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  public companion object {
    /**
     * Returns an empty list because the date converter is created directly in this class, not
     * obtained from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
