/*
 * Defines the Room row for the event table, keyed by id, with a sort position, title, images,
 * theme color, a list of content entries and optional related competitions. The children list lies
 * outside the constructor, so it starts empty on each instance and has to be assigned separately.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import nl.dorvania.android.core.model.data.ShowEventChildren

@Entity(
    tableName = "event"
)
data class EventEntity(
    @PrimaryKey
    val id: Long,
    val sort: Int,
    val title: String,
    val titleCta: String?,
    val backgroundImage: String?,
    val eventInfo: EventInfoEmbedEntity?,
    val eventLogo: String?,
    val eventLogoDark: String?,
    val useDarkOnHeader: Boolean,
    val headerImage: EventImageEmbedEntity,
    val showChildren: ShowEventChildren,
    val themeColor: String,
    val eventContent: List<EventContentEntity>,
    val relatedCompetitions: RelatedCompetitionsEntity?
) {
    // Not stored in the table; filled in after loading and left out of equals/hashCode
    @Ignore
    var children: List<EventItemEntity> = emptyList()
}
