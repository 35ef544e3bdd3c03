/*
 * Poll section element with a subject, a vote count, its answers and a selectedAnswer that may be
 * null.
 */
package nl.dorvania.android.core.model

data class FeedPoll(
    val id: Int,
    val subject: String,
    val backgroundImage: FeedBackgroundImage?,
    val votes: Int,
    val answers: List<FeedPollAnswer>,
    val selectedAnswer: Int?
): FeedSectionElement
