/*
 * Serializable feed payload: one required header and an ordered list of sections.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeed(
    val header: NetworkFeedHeader,
    val sections: List<NetworkFeedSection>,
)
