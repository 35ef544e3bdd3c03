/*
 * Decodable feed entry pairing an optional partial match with match and standing description text
 * read from snake_case keys.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedMatchInfo(
  val match: NetworkPartialMatch?,
  @SerialName("match_description") val matchDescription: String?,
  @SerialName("standing_description") val standingDescription: String?,
)
