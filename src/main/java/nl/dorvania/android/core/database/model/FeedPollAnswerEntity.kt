/*
 * Serializable record of an id, answer text and a whole-number percentage; every field is required
 * and non-null.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedPollAnswerEntity(
    val id: Int,
    val answer: String,
    val percentage: Int,
)
