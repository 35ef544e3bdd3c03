/*
 * Serializable event entry that can hold more entries of its own type, forming a tree.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.ShowEventChildren

/**
 * Missing showSubItems in the input yields NO, and missing children yields an empty list.
 */
@Serializable
data class NetworkEventItem(
    val id: Long,
    val eventContent: List<NetworkEventContent>,
    val headerImage: NetworkEventImage,
    @SerialName("showSubItems")
    val showChildren: ShowEventChildren = ShowEventChildren.NO,
    val title: String,
    val children: List<NetworkEventItem> = listOf(),
)
