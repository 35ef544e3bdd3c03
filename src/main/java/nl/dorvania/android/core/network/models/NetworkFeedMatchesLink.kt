/*
 * Decodable match-list link whose title is required, while poule and team ids default to null when
 * their keys are absent.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedMatchesLink(
  @SerialName("poule_id") val pouleId: Int? = null,
  @SerialName("team_id") val teamId: Int? = null,
  val title: String,
)
