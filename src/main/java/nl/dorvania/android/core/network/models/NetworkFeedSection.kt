/*
 * Serializable feed section holding an id, an optional title and its elements.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedSection(
    val id: Long,
    val title: String?,
    val elements: List<NetworkFeedElement>,
)
