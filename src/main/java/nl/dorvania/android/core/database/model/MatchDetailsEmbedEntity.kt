/*
 * Match rules for cards, shootouts and periods (lengths in seconds), plus nullable card durations.
 */
package nl.dorvania.android.core.database.model

data class MatchDetailsEmbedEntity(
    val cards: Boolean,
    val shootouts: Boolean,
    val numShootouts: Int,
    val periods: Int,
    val periodLengthInSeconds: Int,
    val cardDurations: MatchCardDurationEntity?,
)
