/*
 * Stores one event item row, with the header image's attribution and url columns flattened into
 * the same table.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import nl.dorvania.android.core.model.data.ShowEventChildren

@Entity(tableName = "event_items")
data class EventItemEntity(
    @PrimaryKey
    val id: Long,
    val sort: Int,
    val eventId: Long,
    val itemId: Long?,
    val title: String,

    @ColumnInfo(defaultValue = "[]")
    val eventContent: List<EventContentEntity>,

    @Embedded
    val headerImage: EventImageEmbedEntity,

    @ColumnInfo(defaultValue = "0")
    val showChildren: ShowEventChildren
) {
    /**
     * Ignored by Room, so it is never saved or loaded and starts empty on every read.
     */
    @Ignore
    var children: List<EventItemEntity> = emptyList()
}
