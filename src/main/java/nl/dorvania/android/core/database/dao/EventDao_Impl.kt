/*
 * Stores and reads hockey events and their child items in two SQLite tables through Room, mapping
 * rows to and from EventEntity, EventEntityNoSort and EventItemEntity. Writes go through three
 * upsert adapters built once in the constructor. Each adapter pairs an INSERT with an UPDATE keyed
 * on id and runs inside a write transaction. Reads are Flows that re-run their query whenever the
 * named tables change, rebuilding entities column by column; nested values are decoded by type
 * converters, and ShowEventChildren is stored as its constant name. Two delete methods remove rows
 * whose ids are not in a given list, so a caller can upsert a fresh set and then drop whatever
 * that set no longer contains. The JSON converters are fetched from the database lazily, so a
 * missing registration only shows up on the first read or write that needs it.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.AmbiguousColumnResolver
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

import nl.dorvania.android.core.database.converters.EventContentConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.converters.RelatedCompetitionsConverter
import nl.dorvania.android.core.database.model.EventContentEntity
import nl.dorvania.android.core.database.model.EventEntity
import nl.dorvania.android.core.database.model.EventEntityNoSort
import nl.dorvania.android.core.database.model.EventImageEmbedEntity
import nl.dorvania.android.core.database.model.EventInfoEmbedEntity
import nl.dorvania.android.core.database.model.EventItemEntity
import nl.dorvania.android.core.database.model.RelatedCompetitionsEntity
import nl.dorvania.android.core.model.data.ShowEventChildren

import org.threeten.bp.OffsetDateTime

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
  "REMOVAL")
/**
 * Implements EventDao over the given RoomDatabase; every query prepares its own statement on a
 * connection from that database and closes it again within the same run.
 */
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  /**
   * Source of connections, transactions and the registered type converters used below.
   */
  private val __db: RoomDatabase

  /**
   * Resolved on first use from the converters registered on the database; if none is registered,
   * that first access throws IllegalStateException, while construction itself still succeeds.
   */
  private val __eventContentConverter: Lazy<EventContentConverter>

  private val __relatedCompetitionsConverter: Lazy<RelatedCompetitionsConverter>

  /**
   * Created here directly rather than fetched from the database, so it needs no registration and
   * is not listed in getRequiredConverters.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter

  /**
   * Full-row upsert for hockey_events: Room's upsert adapter tries the INSERT and, when it fails
   * on a unique or primary-key conflict, runs the UPDATE for the same entity instead.
   */
  private val __upsertAdapterOfEventEntity: EntityUpsertAdapter<EventEntity>

  /**
   * Upsert into the same hockey_events table driven by EventEntityNoSort; its INSERT and UPDATE
   * leave out sort, title_cta and related_competitions, so an update keeps whatever those columns
   * already hold.
   */
  private val __upsertAdapterOfEventEntityNoSortAsEventEntity:
      EntityUpsertAdapter<EventEntityNoSort>

  /**
   * Upsert for hockey_event_items rows, keyed on the item id in the same way as the event
   * adapters.
   */
  private val __upsertAdapterOfEventItemEntity: EntityUpsertAdapter<EventItemEntity>
  init {
    this.__db = __db
    // Deferred, so the DAO can be constructed before the converter exists; each bind or read calls
    // value, and only the first such call performs the lookup.
    this.__eventContentConverter = lazy {
      __db.getTypeConverter(EventContentConverter::class) ?: throw
          IllegalStateException("Required value was null.")
    }
    this.__relatedCompetitionsConverter = lazy {
      __db.getTypeConverter(RelatedCompetitionsConverter::class) ?: throw
          IllegalStateException("Required value was null.")
    }
    this.__offsetDateTimeConverter = OffsetDateTimeConverter()
    // The insert binds eighteen values whose positions follow the column list in the query text
    // exactly; adding or reordering a column means changing both the query and every bind index
    // below.
    this.__upsertAdapterOfEventEntity = EntityUpsertAdapter<EventEntity>(object : EntityInsertAdapter<EventEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `hockey_events` (`id`,`sort`,`title`,`title_cta`,`background_image`,`event_logo`,`event_logo_dark`,`use_dark_on_header`,`show_children`,`theme_color`,`event_content`,`related_competitions`,`info_date_from`,`info_date_to`,`info_id`,`info_location`,`header_image_attribution`,`header_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable strings bind an explicit NULL instead of text, while required fields such as
      // title and themeColor are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sort.toLong())
        statement.bindText(3, entity.title)
        val _tmpTitleCta: String? = entity.titleCta
        if (_tmpTitleCta == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitleCta)
        }
        val _tmpBackgroundImage: String? = entity.backgroundImage
        if (_tmpBackgroundImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBackgroundImage)
        }
        val _tmpEventLogo: String? = entity.eventLogo
        if (_tmpEventLogo == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEventLogo)
        }
        val _tmpEventLogoDark: String? = entity.eventLogoDark
        if (_tmpEventLogoDark == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEventLogoDark)
        }
        // Booleans are stored as integers, true as 1 and false as 0, and the read side treats any
        // nonzero value as true.
        var _tmp: Int = if (entity.useDarkOnHeader) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // The enum is stored as the constant name returned by the helper near the end of the
        // class; for example, CARDS is stored as the text CARDS.
        statement.bindText(9, __ShowEventChildren_enumToString(entity.showChildren))
        statement.bindText(10, entity.themeColor)
        // eventContent is non-null, so the JSON from listToJson is always bound as text, even for
        // an empty list.
        statement.bindText(11,
            __eventContentConverter.value.listToJson(entity.eventContent))
        val _tmpRelatedCompetitions: RelatedCompetitionsEntity? = entity.relatedCompetitions
        // The converter receives the nullable value and may return null; in that case the column
        // gets NULL instead of text.
        val _tmp_1: String? = __relatedCompetitionsConverter.value.toJson(_tmpRelatedCompetitions)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        val _tmpEventInfo: EventInfoEmbedEntity? = entity.eventInfo
        // The embedded eventInfo is spread over four info_ columns. When it is absent, all four
        // are NULL, and that is the only pattern the read side turns back into a null eventInfo.
        if (_tmpEventInfo != null) {
          // Dates are turned into text by the OffsetDateTime converter, and a null result is
          // stored as NULL.
          val _tmpDateFrom: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateFrom)
          if (_tmpDateFrom == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpDateFrom)
          }
          val _tmpDateTo: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateTo)
          if (_tmpDateTo == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpDateTo)
          }
          statement.bindLong(15, _tmpEventInfo.id)
          statement.bindText(16, _tmpEventInfo.location)
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // headerImage is always present: attribution may be NULL, but url is always bound as text.
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAttribution)
        }
        statement.bindText(18, _tmpHeaderImage.url)
      }
    }, object : EntityDeleteOrUpdateAdapter<EventEntity>() {
      // The update sets every column, id included, and finds the row by id in the WHERE clause,
      // which is the nineteenth placeholder.
      protected override fun createQuery(): String =
          "UPDATE `hockey_events` SET `id` = ?,`sort` = ?,`title` = ?,`title_cta` = ?,`background_image` = ?,`event_logo` = ?,`event_logo_dark` = ?,`use_dark_on_header` = ?,`show_children` = ?,`theme_color` = ?,`event_content` = ?,`related_competitions` = ?,`info_date_from` = ?,`info_date_to` = ?,`info_id` = ?,`info_location` = ?,`header_image_attribution` = ?,`header_image_url` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        // Positions one to eighteen repeat the insert binding, so both statements see the same
        // layout.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sort.toLong())
        statement.bindText(3, entity.title)
        val _tmpTitleCta: String? = entity.titleCta
        if (_tmpTitleCta == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitleCta)
        }
        val _tmpBackgroundImage: String? = entity.backgroundImage
        if (_tmpBackgroundImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBackgroundImage)
        }
        val _tmpEventLogo: String? = entity.eventLogo
        if (_tmpEventLogo == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEventLogo)
        }
        val _tmpEventLogoDark: String? = entity.eventLogoDark
        if (_tmpEventLogoDark == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEventLogoDark)
        }
        var _tmp: Int = if (entity.useDarkOnHeader) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, __ShowEventChildren_enumToString(entity.showChildren))
        statement.bindText(10, entity.themeColor)
        statement.bindText(11,
            __eventContentConverter.value.listToJson(entity.eventContent))
        val _tmpRelatedCompetitions: RelatedCompetitionsEntity? = entity.relatedCompetitions
        val _tmp_1: String? = __relatedCompetitionsConverter.value.toJson(_tmpRelatedCompetitions)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        val _tmpEventInfo: EventInfoEmbedEntity? = entity.eventInfo
        if (_tmpEventInfo != null) {
          val _tmpDateFrom: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateFrom)
          if (_tmpDateFrom == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpDateFrom)
          }
          val _tmpDateTo: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateTo)
          if (_tmpDateTo == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpDateTo)
          }
          statement.bindLong(15, _tmpEventInfo.id)
          statement.bindText(16, _tmpEventInfo.location)
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAttribution)
        }
        statement.bindText(18, _tmpHeaderImage.url)
        // The id is bound a second time for the WHERE match; because SET writes the same id, the
        // row's key does not change.
        statement.bindLong(19, entity.id)
      }
    })
    this.__upsertAdapterOfEventEntityNoSortAsEventEntity =
        EntityUpsertAdapter<EventEntityNoSort>(object : EntityInsertAdapter<EventEntityNoSort>() {
      // Only fifteen columns are written; sort, title_cta and related_competitions are left out,
      // so a newly inserted row gets whatever the table itself supplies for them.
      protected override fun createQuery(): String =
          "INSERT INTO `hockey_events` (`id`,`title`,`background_image`,`event_logo`,`event_logo_dark`,`use_dark_on_header`,`show_children`,`theme_color`,`event_content`,`info_date_from`,`info_date_to`,`info_id`,`info_location`,`header_image_attribution`,`header_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every position after title is shifted compared with the full EventEntity binding; for
      // example, background_image is 3 here but 5 there.
      protected override fun bind(statement: SQLiteStatement, entity: EventEntityNoSort) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpBackgroundImage: String? = entity.backgroundImage
        if (_tmpBackgroundImage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBackgroundImage)
        }
        val _tmpEventLogo: String? = entity.eventLogo
        if (_tmpEventLogo == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEventLogo)
        }
        val _tmpEventLogoDark: String? = entity.eventLogoDark
        if (_tmpEventLogoDark == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEventLogoDark)
        }
        var _tmp: Int = if (entity.useDarkOnHeader) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, __ShowEventChildren_enumToString(entity.showChildren))
        statement.bindText(8, entity.themeColor)
        statement.bindText(9,
            __eventContentConverter.value.listToJson(entity.eventContent))
        val _tmpEventInfo: EventInfoEmbedEntity? = entity.eventInfo
        if (_tmpEventInfo != null) {
          val _tmpDateFrom: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateFrom)
          if (_tmpDateFrom == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpDateFrom)
          }
          val _tmpDateTo: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateTo)
          if (_tmpDateTo == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDateTo)
          }
          statement.bindLong(12, _tmpEventInfo.id)
          statement.bindText(13, _tmpEventInfo.location)
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAttribution)
        }
        statement.bindText(15, _tmpHeaderImage.url)
      }
    }, object : EntityDeleteOrUpdateAdapter<EventEntityNoSort>() {
      // Because sort, title_cta and related_competitions are not in SET, this path refreshes an
      // event's other columns while keeping its stored ordering and those two fields.
      protected override fun createQuery(): String =
          "UPDATE `hockey_events` SET `id` = ?,`title` = ?,`background_image` = ?,`event_logo` = ?,`event_logo_dark` = ?,`use_dark_on_header` = ?,`show_children` = ?,`theme_color` = ?,`event_content` = ?,`info_date_from` = ?,`info_date_to` = ?,`info_id` = ?,`info_location` = ?,`header_image_attribution` = ?,`header_image_url` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EventEntityNoSort) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpBackgroundImage: String? = entity.backgroundImage
        if (_tmpBackgroundImage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBackgroundImage)
        }
        val _tmpEventLogo: String? = entity.eventLogo
        if (_tmpEventLogo == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEventLogo)
        }
        val _tmpEventLogoDark: String? = entity.eventLogoDark
        if (_tmpEventLogoDark == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEventLogoDark)
        }
        var _tmp: Int = if (entity.useDarkOnHeader) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, __ShowEventChildren_enumToString(entity.showChildren))
        statement.bindText(8, entity.themeColor)
        statement.bindText(9,
            __eventContentConverter.value.listToJson(entity.eventContent))
        val _tmpEventInfo: EventInfoEmbedEntity? = entity.eventInfo
        if (_tmpEventInfo != null) {
          val _tmpDateFrom: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateFrom)
          if (_tmpDateFrom == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpDateFrom)
          }
          val _tmpDateTo: String? = __offsetDateTimeConverter.fromOffsetDateTime(_tmpEventInfo.dateTo)
          if (_tmpDateTo == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDateTo)
          }
          statement.bindLong(12, _tmpEventInfo.id)
          statement.bindText(13, _tmpEventInfo.location)
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAttribution)
        }
        statement.bindText(15, _tmpHeaderImage.url)
        // The WHERE id is the sixteenth placeholder, right after header_image_url.
        statement.bindLong(16, entity.id)
      }
    })
    // Nine columns; event_id links each item to its row in hockey_events, and getEventDetail joins
    // on it.
    this.__upsertAdapterOfEventItemEntity = EntityUpsertAdapter<EventItemEntity>(object : EntityInsertAdapter<EventItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `hockey_event_items` (`id`,`sort`,`event_id`,`item_id`,`title`,`event_content`,`show_children`,`header_image_attribution`,`header_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventItemEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sort.toLong())
        statement.bindLong(3, entity.eventId)
        // itemId is optional and is stored as NULL when absent.
        val _tmpItemId: Long? = entity.itemId
        if (_tmpItemId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpItemId)
        }
        statement.bindText(5, entity.title)
        statement.bindText(6,
            __eventContentConverter.value.listToJson(entity.eventContent))
        statement.bindText(7, __ShowEventChildren_enumToString(entity.showChildren))
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAttribution)
        }
        statement.bindText(9, _tmpHeaderImage.url)
      }
    }, object : EntityDeleteOrUpdateAdapter<EventItemEntity>() {
      // All nine columns are set, event_id included, so upserting an existing item with a
      // different event_id moves it to that event.
      protected override fun createQuery(): String =
          "UPDATE `hockey_event_items` SET `id` = ?,`sort` = ?,`event_id` = ?,`item_id` = ?,`title` = ?,`event_content` = ?,`show_children` = ?,`header_image_attribution` = ?,`header_image_url` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EventItemEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sort.toLong())
        statement.bindLong(3, entity.eventId)
        val _tmpItemId: Long? = entity.itemId
        if (_tmpItemId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpItemId)
        }
        statement.bindText(5, entity.title)
        statement.bindText(6,
            __eventContentConverter.value.listToJson(entity.eventContent))
        statement.bindText(7, __ShowEventChildren_enumToString(entity.showChildren))
        val _tmpHeaderImage: EventImageEmbedEntity = entity.headerImage
        val _tmpAttribution: String? = _tmpHeaderImage.attribution
        if (_tmpAttribution == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAttribution)
        }
        statement.bindText(9, _tmpHeaderImage.url)
        // The tenth placeholder finds the row by id for the update.
        statement.bindLong(10, entity.id)
      }
    })
  }

  /**
   * performSuspending is called as a write inside a transaction, so the whole list is upserted in
   * one transaction; if any row throws, the rows already written in this call are rolled back. An
   * empty list writes nothing.
   */
  public override suspend fun upsertEvents(events: List<EventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEventEntity.upsert(_connection, events)
  }

  /**
   * Goes through the EventEntityNoSort adapter, so when the id already exists only the columns
   * that entity carries are overwritten.
   */
  public override suspend fun upsertEvent(event: EventEntityNoSort): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEventEntityNoSortAsEventEntity.upsert(_connection, event)
  }

  /**
   * All items in the list are upserted in a single write transaction, in the same way as
   * upsertEvents.
   */
  public override suspend fun upsertEventItems(items: List<EventItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEventItemEntity.upsert(_connection, items)
  }

  /**
   * Emits all events ordered by sort, and emits again whenever hockey_events is invalidated by a
   * write; each emission is a freshly built list.
   */
  public override fun getEvents(): Flow<List<EventEntity>> {
    val _sql: String = "SELECT * FROM hockey_events ORDER BY sort"
    // The table list tells Room which invalidations re-run the block, so changes to
    // hockey_event_items do not trigger this Flow.
    return createFlow(__db, false, arrayOf("hockey_events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, so the code does not depend on the
        // column order of SELECT *; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleCta: Int = getColumnIndexOrThrow(_stmt, "title_cta")
        val _columnIndexOfBackgroundImage: Int = getColumnIndexOrThrow(_stmt, "background_image")
        val _columnIndexOfEventLogo: Int = getColumnIndexOrThrow(_stmt, "event_logo")
        val _columnIndexOfEventLogoDark: Int = getColumnIndexOrThrow(_stmt, "event_logo_dark")
        val _columnIndexOfUseDarkOnHeader: Int = getColumnIndexOrThrow(_stmt, "use_dark_on_header")
        val _columnIndexOfShowChildren: Int = getColumnIndexOrThrow(_stmt, "show_children")
        val _columnIndexOfThemeColor: Int = getColumnIndexOrThrow(_stmt, "theme_color")
        val _columnIndexOfEventContent: Int = getColumnIndexOrThrow(_stmt, "event_content")
        val _columnIndexOfRelatedCompetitions: Int = getColumnIndexOrThrow(_stmt,
            "related_competitions")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "info_date_from")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "info_date_to")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "info_id")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "info_location")
        val _columnIndexOfAttribution: Int = getColumnIndexOrThrow(_stmt, "header_image_attribution")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "header_image_url")
        val _result: MutableList<EventEntity> = mutableListOf<EventEntity>()
        // Each step moves to the next row and the loop ends after the last one, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: EventEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSort: Int
          // The value is stored as a 64-bit integer and narrowed with toInt, which keeps only the
          // low 32 bits.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleCta: String?
          if (_stmt.isNull(_columnIndexOfTitleCta)) {
            _tmpTitleCta = null
          } else {
            _tmpTitleCta = _stmt.getText(_columnIndexOfTitleCta)
          }
          val _tmpBackgroundImage: String?
          if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
            _tmpBackgroundImage = null
          } else {
            _tmpBackgroundImage = _stmt.getText(_columnIndexOfBackgroundImage)
          }
          val _tmpEventLogo: String?
          if (_stmt.isNull(_columnIndexOfEventLogo)) {
            _tmpEventLogo = null
          } else {
            _tmpEventLogo = _stmt.getText(_columnIndexOfEventLogo)
          }
          val _tmpEventLogoDark: String?
          if (_stmt.isNull(_columnIndexOfEventLogoDark)) {
            _tmpEventLogoDark = null
          } else {
            _tmpEventLogoDark = _stmt.getText(_columnIndexOfEventLogoDark)
          }
          val _tmpUseDarkOnHeader: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUseDarkOnHeader).toInt()
          _tmpUseDarkOnHeader = _tmp != 0
          val _tmpShowChildren: ShowEventChildren
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfShowChildren)
          // If show_children holds text the helper does not recognise, it throws, and this whole
          // emission fails.
          _tmpShowChildren = __ShowEventChildren_stringToEnum(_tmp_1)
          val _tmpThemeColor: String
          _tmpThemeColor = _stmt.getText(_columnIndexOfThemeColor)
          val _tmpEventContent: List<EventContentEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEventContent)
          _tmpEventContent =
              __eventContentConverter.value.jsonToList(_tmp_2)
          val _tmpRelatedCompetitions: RelatedCompetitionsEntity?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfRelatedCompetitions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRelatedCompetitions)
          }
          // The column text, or null for a NULL column, is passed to the converter, which decides
          // what a NULL column becomes.
          _tmpRelatedCompetitions =
              __relatedCompetitionsConverter.value.fromJson(_tmp_3)
          val _tmpEventInfo: EventInfoEmbedEntity?
          if (_stmt.isNull(_columnIndexOfDateFrom) && _stmt.isNull(_columnIndexOfDateTo) &&
              _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfLocation)) {
            _tmpEventInfo = null
          } else {
            val _tmpDateFrom: OffsetDateTime
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfDateFrom)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfDateFrom)
            }
            val _tmp_5: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpDateFrom = _tmp_5
            }
            val _tmpDateTo: OffsetDateTime
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfDateTo)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfDateTo)
            }
            val _tmp_7: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpDateTo = _tmp_7
            }
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
            val _tmpLocation: String
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
            _tmpEventInfo = EventInfoEmbedEntity(
              dateFrom = _tmpDateFrom,
              dateTo = _tmpDateTo,
              id = _tmpId_1,
              location = _tmpLocation,
            )
          }
          // headerImage is never null: its url is read as required text, and attribution may be
          // null.
          val _tmpHeaderImage: EventImageEmbedEntity
          val _tmpAttribution: String?
          if (_stmt.isNull(_columnIndexOfAttribution)) {
            _tmpAttribution = null
          } else {
            _tmpAttribution = _stmt.getText(_columnIndexOfAttribution)
          }
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _tmpHeaderImage = EventImageEmbedEntity(
            attribution = _tmpAttribution,
            url = _tmpUrl,
          )
          _item = EventEntity(
            id = _tmpId,
            sort = _tmpSort,
            title = _tmpTitle,
            titleCta = _tmpTitleCta,
            backgroundImage = _tmpBackgroundImage,
            eventInfo = _tmpEventInfo,
            eventLogo = _tmpEventLogo,
            eventLogoDark = _tmpEventLogoDark,
            useDarkOnHeader = _tmpUseDarkOnHeader,
            headerImage = _tmpHeaderImage,
            showChildren = _tmpShowChildren,
            themeColor = _tmpThemeColor,
            eventContent = _tmpEventContent,
            relatedCompetitions = _tmpRelatedCompetitions,
          )
          _result.add(_item)
        }
        // The list is handed back to createFlow as this run's emission.
        _result
      } finally {
        // Closing in finally releases the statement even when a converter or enum lookup throws in
        // the middle of the loop.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the event with the given id mapped to its items, ordered by item sort, and re-runs on
   * writes to either table; when no event has that id, the map is empty.
   */
  public override fun getEventDetail(id: Long): Flow<Map<EventEntity, List<EventItemEntity>>> {
    // trimMargin strips each line up to and including its bar, leaving the query from SELECT to
    // ORDER BY hei.sort plus blank lines that SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM hockey_events he 
        |        LEFT JOIN hockey_event_items AS hei ON he.id = hei.event_id
        |        WHERE he.id = ?
        |        ORDER BY hei.sort
        |    
        """.trimMargin()
    // Because both tables are watched, an item upsert or delete also refreshes the detail.
    return createFlow(__db, false, arrayOf("hockey_events", "hockey_event_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The event id is the only parameter, at position 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // SELECT * over the join returns id, sort, title, show_children, event_content and both
        // header_image columns twice, once for each table. The resolver maps each requested name
        // list to result positions. Index row 0 therefore belongs to hockey_events and index row 1
        // to hockey_event_items, each in the order its names are listed here.
        val _cursorIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(
            arrayOf("id", "sort", "title", "title_cta", "background_image", "event_logo", "event_logo_dark", "use_dark_on_header", "show_children", "theme_color", "event_content", "related_competitions", "info_date_from", "info_date_to", "info_id", "info_location", "header_image_attribution", "header_image_url"),
            arrayOf("id", "sort", "title", "show_children", "event_content", "header_image_attribution", "header_image_url", "event_id", "item_id")))
        // A key is rebuilt from every row, so grouping depends on EventEntity equality: rows whose
        // event columns produce equal entities add to the same list.
        val _resultMap: MutableMap<EventEntity, MutableList<EventItemEntity>> =
            mutableMapOf<EventEntity, MutableList<EventItemEntity>>()
        while (_stmt.step()) {
          val _key: EventEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndices[0][0])
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_cursorIndices[0][1]).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndices[0][2])
          val _tmpTitleCta: String?
          if (_stmt.isNull(_cursorIndices[0][3])) {
            _tmpTitleCta = null
          } else {
            _tmpTitleCta = _stmt.getText(_cursorIndices[0][3])
          }
          val _tmpBackgroundImage: String?
          if (_stmt.isNull(_cursorIndices[0][4])) {
            _tmpBackgroundImage = null
          } else {
            _tmpBackgroundImage = _stmt.getText(_cursorIndices[0][4])
          }
          val _tmpEventLogo: String?
          if (_stmt.isNull(_cursorIndices[0][5])) {
            _tmpEventLogo = null
          } else {
            _tmpEventLogo = _stmt.getText(_cursorIndices[0][5])
          }
          val _tmpEventLogoDark: String?
          if (_stmt.isNull(_cursorIndices[0][6])) {
            _tmpEventLogoDark = null
          } else {
            _tmpEventLogoDark = _stmt.getText(_cursorIndices[0][6])
          }
          val _tmpUseDarkOnHeader: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndices[0][7]).toInt()
          _tmpUseDarkOnHeader = _tmp != 0
          val _tmpShowChildren: ShowEventChildren
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_cursorIndices[0][8])
          _tmpShowChildren = __ShowEventChildren_stringToEnum(_tmp_1)
          val _tmpThemeColor: String
          _tmpThemeColor = _stmt.getText(_cursorIndices[0][9])
          val _tmpEventContent: List<EventContentEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_cursorIndices[0][10])
          _tmpEventContent =
              __eventContentConverter.value.jsonToList(_tmp_2)
          val _tmpRelatedCompetitions: RelatedCompetitionsEntity?
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndices[0][11])) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndices[0][11])
          }
          _tmpRelatedCompetitions =
              __relatedCompetitionsConverter.value.fromJson(_tmp_3)
          val _tmpEventInfo: EventInfoEmbedEntity?
          if (_stmt.isNull(_cursorIndices[0][12]) && _stmt.isNull(_cursorIndices[0][13]) &&
              _stmt.isNull(_cursorIndices[0][14]) && _stmt.isNull(_cursorIndices[0][15])) {
            _tmpEventInfo = null
          } else {
            val _tmpDateFrom: OffsetDateTime
            val _tmp_4: String?
            if (_stmt.isNull(_cursorIndices[0][12])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_cursorIndices[0][12])
            }
            val _tmp_5: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpDateFrom = _tmp_5
            }
            val _tmpDateTo: OffsetDateTime
            val _tmp_6: String?
            if (_stmt.isNull(_cursorIndices[0][13])) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_cursorIndices[0][13])
            }
            val _tmp_7: OffsetDateTime? = __offsetDateTimeConverter.toOffsetDateTime(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpDateTo = _tmp_7
            }
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_cursorIndices[0][14])
            val _tmpLocation: String
            _tmpLocation = _stmt.getText(_cursorIndices[0][15])
            _tmpEventInfo = EventInfoEmbedEntity(
              dateFrom = _tmpDateFrom,
              dateTo = _tmpDateTo,
              id = _tmpId_1,
              location = _tmpLocation,
            )
          }
          val _tmpHeaderImage: EventImageEmbedEntity
          val _tmpAttribution: String?
          if (_stmt.isNull(_cursorIndices[0][16])) {
            _tmpAttribution = null
          } else {
            _tmpAttribution = _stmt.getText(_cursorIndices[0][16])
          }
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndices[0][17])
          _tmpHeaderImage = EventImageEmbedEntity(
            attribution = _tmpAttribution,
            url = _tmpUrl,
          )
          _key = EventEntity(
            id = _tmpId,
            sort = _tmpSort,
            title = _tmpTitle,
            titleCta = _tmpTitleCta,
            backgroundImage = _tmpBackgroundImage,
            eventInfo = _tmpEventInfo,
            eventLogo = _tmpEventLogo,
            eventLogoDark = _tmpEventLogoDark,
            useDarkOnHeader = _tmpUseDarkOnHeader,
            headerImage = _tmpHeaderImage,
            showChildren = _tmpShowChildren,
            themeColor = _tmpThemeColor,
            eventContent = _tmpEventContent,
            relatedCompetitions = _tmpRelatedCompetitions,
          )
          // The key gets its list before any item is read, so an event with no items still
          // appears, mapped to an empty list.
          val _tmpRelation: MutableList<EventItemEntity>? = _resultMap[_key]
          if (_tmpRelation == null) {
            val _tmpRelationNew: MutableList<EventItemEntity> = mutableListOf<EventItemEntity>()
            _resultMap[_key] = _tmpRelationNew
          }
          // With a LEFT JOIN, an event without items comes back as one row whose item columns are
          // all NULL, and an item is built only when at least one of the nine is not NULL.
          // Example: event 7 with no items yields event 7 mapped to an empty list; with two items
          // it yields two rows and a list of two.
          if (!(_stmt.isNull(_cursorIndices[1][0]) && _stmt.isNull(_cursorIndices[1][1]) &&
              _stmt.isNull(_cursorIndices[1][2]) && _stmt.isNull(_cursorIndices[1][3]) &&
              _stmt.isNull(_cursorIndices[1][4]) && _stmt.isNull(_cursorIndices[1][5]) &&
              _stmt.isNull(_cursorIndices[1][6]) && _stmt.isNull(_cursorIndices[1][7]) &&
              _stmt.isNull(_cursorIndices[1][8]))) {
            val _tmpRelation_1: EventItemEntity
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_cursorIndices[1][0])
            val _tmpSort_1: Int
            _tmpSort_1 = _stmt.getLong(_cursorIndices[1][1]).toInt()
            val _tmpTitle_1: String
            _tmpTitle_1 = _stmt.getText(_cursorIndices[1][2])
            val _tmpShowChildren_1: ShowEventChildren
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_cursorIndices[1][3])
            _tmpShowChildren_1 = __ShowEventChildren_stringToEnum(_tmp_8)
            val _tmpEventContent_1: List<EventContentEntity>
            val _tmp_9: String
            _tmp_9 = _stmt.getText(_cursorIndices[1][4])
            _tmpEventContent_1 =
                __eventContentConverter.value.jsonToList(_tmp_9)
            val _tmpEventId: Long
            // event_id and item_id are at indices 7 and 8 because the resolver call lists those
            // names after the header image columns.
            _tmpEventId = _stmt.getLong(_cursorIndices[1][7])
            val _tmpItemId: Long?
            if (_stmt.isNull(_cursorIndices[1][8])) {
              _tmpItemId = null
            } else {
              _tmpItemId = _stmt.getLong(_cursorIndices[1][8])
            }
            val _tmpHeaderImage_1: EventImageEmbedEntity
            val _tmpAttribution_1: String?
            if (_stmt.isNull(_cursorIndices[1][5])) {
              _tmpAttribution_1 = null
            } else {
              _tmpAttribution_1 = _stmt.getText(_cursorIndices[1][5])
            }
            val _tmpUrl_1: String
            _tmpUrl_1 = _stmt.getText(_cursorIndices[1][6])
            _tmpHeaderImage_1 = EventImageEmbedEntity(
              attribution = _tmpAttribution_1,
              url = _tmpUrl_1,
            )
            _tmpRelation_1 = EventItemEntity(
              id = _tmpId_2,
              sort = _tmpSort_1,
              eventId = _tmpEventId,
              itemId = _tmpItemId,
              title = _tmpTitle_1,
              eventContent = _tmpEventContent_1,
              headerImage = _tmpHeaderImage_1,
              showChildren = _tmpShowChildren_1,
            )
            // getValue cannot miss here, because the key was inserted above for this same row.
            val _tmpGrpKey: MutableList<EventItemEntity> = _resultMap.getValue(_key)
            _tmpGrpKey.add(_tmpRelation_1)
          }
        }
        // mutableMapOf keeps insertion order and items are appended in row order, so each list
        // follows hei.sort.
        _resultMap
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every event whose id is not in ids, blocking the calling thread inside a write
   * transaction. The SQL is built per call with one placeholder per id; for example, [3, 5] gives
   * NOT IN (?,?) with 3 bound at 1 and 5 at 2.
   */
  public override fun deleteEventsNotIn(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM hockey_events WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // For an empty list nothing is appended, which gives NOT IN (). SQLite evaluates that as true
    // for every row, so all events are removed.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at position 1; duplicate ids only fill extra
        // placeholders and do not change the result.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the items of event id whose own ids are not in ids, leaving the items of other events
   * alone. Example: ids [10, 11] with id 4 builds NOT IN (?,?) AND event_id = ? and binds 10, 11
   * and then 4.
   */
  public override fun deleteItemsForEventNotIn(id: Long, ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM hockey_event_items WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // An empty ids list gives NOT IN (), so every item of that event is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND event_id = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The event id goes into the placeholder after all the list ids, at position ids.size + 1,
        // matching its place in the SQL text.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The stored text is the constant's name; renaming a constant would leave existing rows that the
   * reverse helper can no longer read.
   */
  private fun __ShowEventChildren_enumToString(_value: ShowEventChildren): String = when (_value) {
    ShowEventChildren.NO -> "NO"
    ShowEventChildren.CARDS -> "CARDS"
    ShowEventChildren.LIST -> "LIST"
  }

  /**
   * Matches the stored name exactly and case-sensitively; any other text, such as lowercase cards,
   * throws IllegalArgumentException.
   */
  private fun __ShowEventChildren_stringToEnum(_value: String): ShowEventChildren = when (_value) {
    "NO" -> ShowEventChildren.NO
    "CARDS" -> ShowEventChildren.CARDS
    "LIST" -> ShowEventChildren.LIST
    else -> throw IllegalArgumentException("""Can't convert value to enum, unknown value: ${_value}""")
  }

  /**
   * getRequiredConverters names the converters this DAO expects the database to provide, matching
   * the two lazy lookups; OffsetDateTimeConverter is not listed because it is created here.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf<KClass<*>>(EventContentConverter::class,
        RelatedCompetitionsConverter::class)
  }
}
