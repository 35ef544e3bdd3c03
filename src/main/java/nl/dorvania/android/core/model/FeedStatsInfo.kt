/*
 * Describes a standing with rank and opponent text, rank change and logos; ownLogo is private, so
 * outside code can't read it, though equality still compares it.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.StandingChange

data class FeedStatsInfo(
    val rankDescription: String?,
    val opponentDescription: String?,
    val rankChange: Int,
    val change: StandingChange,
    private val ownLogo: String?,
    val opponentLogo: String?
)
