/*
 * Serializable feed header holding a title, background image and match info, with snake_case JSON
 * keys mapped through SerialName.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedHeader(
    @SerialName("background_image")
    val backgroundImage: NetworkFeedBackgroundImage,
    @SerialName("match_info")
    val matchInfo: NetworkFeedMatchInfo,
    val title: String
)
