/*
 * Converts a network feed poll into its database entity, including its answers and background
 * image. The section mapper calls it for poll elements.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedBackgroundImageEntity
import nl.dorvania.android.core.database.model.FeedImageEntity
import nl.dorvania.android.core.database.model.FeedPollAnswerEntity
import nl.dorvania.android.core.database.model.FeedPollEntity
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedPoll

class NetworkFeedPollToEntity : Mapper<FeedPoll, FeedPollEntity> {

    /**
     * Answers are mapped one for one in their original order, keeping id, text and percentage.
     * Votes and the selected answer are copied unchanged.
     */
    override suspend fun map(poll: FeedPoll) =
        FeedPollEntity(
            id = poll.id,
            subject = poll.subject,
            backgroundImage = poll.backgroundImage?.run {
                // The background is rebuilt as dark and light FeedImageEntity pairs of mobile and
                // tablet images; without a background image the field stays null.
                FeedBackgroundImageEntity(
                    dark = FeedImageEntity(dark.appMobile, dark.appTablet),
                    light = FeedImageEntity(light.appMobile, light.appTablet)
                )
            },
            votes = poll.votes,
            answers = poll.answers.map { answer ->
                FeedPollAnswerEntity(
                    id = answer.id,
                    answer = answer.answer,
                    percentage = answer.percentage
                )
            },
            selectedAnswer = poll.selectedAnswer
        )

}
