/*
 * Describes an event as decoded from JSON by kotlinx.serialization, with its header images, theme
 * color, content blocks and nested child items.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.ShowEventChildren

/**
 * Fields with defaults may be missing from the JSON, and the wire keys "useDark" and
 * "showSubItems" fill useDarkOnHeader and showChildren, which otherwise fall back to false and NO.
 */
@Serializable
data class NetworkEvent(
    val id: Long,
    val title: String,
    val titleCta: String?,
    val backgroundImage: String?,
    val eventInfo: NetworkEventInfo?,
    val eventContent: List<NetworkEventContent> = emptyList(),
    val eventLogo: String?,
    val eventLogoDark: String? = null,
    @SerialName("useDark")
    val useDarkOnHeader: Boolean = false,
    val headerImage: NetworkEventImage,
    val relatedCompetitions: NetworkRelatedCompetitions? = null,
    @SerialName("showSubItems")
    val showChildren: ShowEventChildren = ShowEventChildren.NO,
    val themeColor: String,
    val children: List<NetworkEventItem> = emptyList(),
)
