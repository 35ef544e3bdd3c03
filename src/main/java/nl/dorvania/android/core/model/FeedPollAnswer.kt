/*
 * One poll answer: its id, its text and an integer percentage.
 */
package nl.dorvania.android.core.model

data class FeedPollAnswer(
    val id: Int,
    val answer: String,
    val percentage: Int
)
