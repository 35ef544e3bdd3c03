/*
 * Serializable stats pairing own and opponent standings with optional descriptions under
 * snake_case keys.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both standings lack defaults, so decoding fails when either key is missing.
 */
@Serializable
data class NetworkFeedStatsInfo(
    @SerialName("rank_description")
    val rankDescription: String? = null,
    @SerialName("opponent_description")
    val opponentDescription: String? = null,
    @SerialName("own_standing")
    val ownStanding: NetworkStanding,
    @SerialName("opponent_standing")
    val opponentStanding: NetworkStanding,
)
