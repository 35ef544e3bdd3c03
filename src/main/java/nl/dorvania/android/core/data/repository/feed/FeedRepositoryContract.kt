package nl.dorvania.android.core.data.repository.feed

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.Feed
import nl.dorvania.android.core.model.FeedImage

/**
 * Contract for handling feed related actions.
 */
interface FeedRepositoryContract {

    /**
     * Stream to the feed.
     *
     * @return Flow<Feed> stream.
     */
    fun getFeedStream(): Flow<Feed>

    /**
     * Update the feed.
     *
     * @return Result<Boolean> true when update successful
     */
    suspend fun updateFeed(): Result<Boolean>

    /**
     * Get the feed background images for generated images.
     *
     * @return Result<List<FeedImage>> list of feed background images
     */
    suspend fun getFeedBackgroundImages(): Result<List<FeedImage>>

    /**
     * Get the full path to the generated image.
     *
     * @param image String image name.
     * @return String path to image.
     */
    fun getGeneratedImagePath(image: String): String?

    /**
     * Register the vote for the poll.
     *
     * @param pollId Int identifier.
     * @param optionId Int identifier.
     * @return Result<Boolean> true when successful
     */
    suspend fun registerVote(pollId: Int, optionId: Int): Result<Boolean>


}
