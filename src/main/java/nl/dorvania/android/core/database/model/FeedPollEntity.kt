/*
 * Holds a poll's subject, answers, vote count and selected answer.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

/**
 * A poll is one kind of section element.
 */
@Serializable
data class FeedPollEntity(
    val id: Int,
    val subject: String,
    val backgroundImage: FeedBackgroundImageEntity?,
    val votes: Int,
    val answers: List<FeedPollAnswerEntity>,
    val selectedAnswer: Int?,
) : FeedSectionElementEntity
