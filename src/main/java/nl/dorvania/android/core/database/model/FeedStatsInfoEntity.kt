/*
 * Serializable comparison of own and opponent standings; either description may be left out and
 * then defaults to null.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedStatsInfoEntity(
    val rankDescription: String? = null,
    val opponentDescription: String? = null,
    val ownStanding: StandingEntity,
    val opponentStanding: StandingEntity,
)
