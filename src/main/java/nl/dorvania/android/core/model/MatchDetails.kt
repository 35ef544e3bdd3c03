package nl.dorvania.android.core.model

/**
 * Represents the match details entity.
 */
data class MatchDetails(
    val cards: Boolean,
    val shootouts: Boolean,
    val numShootouts: Int,
    val periods: Int,
    val periodLengthInSeconds: Int,
    val cardDurations: MatchCardDuration
)
