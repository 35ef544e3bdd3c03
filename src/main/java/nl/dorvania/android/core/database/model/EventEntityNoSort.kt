/*
 * Holds a subset of EventEntity's fields, leaving out sort, titleCta and relatedCompetitions.
 * Lacking @Entity, it has no table of its own and no children list.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.ShowEventChildren

data class EventEntityNoSort(
    val id: Long,
    val title: String,
    val backgroundImage: String?,
    val eventInfo: EventInfoEmbedEntity?,
    val eventLogo: String?,
    val eventLogoDark: String?,
    val useDarkOnHeader: Boolean,
    val headerImage: EventImageEmbedEntity,
    val showChildren: ShowEventChildren,
    val themeColor: String,
    val eventContent: List<EventContentEntity>
)
