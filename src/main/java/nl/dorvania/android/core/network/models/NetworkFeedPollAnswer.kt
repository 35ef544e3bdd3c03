/*
 * Decodable poll answer carrying its id, answer text and integer percentage.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedPollAnswer(
  val id: Int,
  val answer: String,
  val percentage: Int,
)
