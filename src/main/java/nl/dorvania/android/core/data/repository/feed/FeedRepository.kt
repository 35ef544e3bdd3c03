/*
 * Keeps a locally stored feed in step with the network and serves it to the UI as a stream.
 * updateFeed fetches the feed, converts it to entities, and stores the matches it mentions before
 * the feed itself. getFeedStream joins the stored feed with the chosen background preference,
 * loads those matches by id and maps everything into one UI model. registerVote sends a poll vote
 * and swaps the returned poll into the stored feed. Network and mapping failures come back as a
 * Result instead of being thrown.
 */
package nl.dorvania.android.core.data.repository.feed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.mappers.FeedWithMatchEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkFeedImageToUi
import nl.dorvania.android.core.data.mappers.NetworkFeedPollToEntity
import nl.dorvania.android.core.data.mappers.NetworkFeedToEntity
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.dao.FeedDao
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.model.FeedMatchesEntity
import nl.dorvania.android.core.database.model.FeedPollEntity
import nl.dorvania.android.core.model.Feed
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.network.models.NetworkFeedElement
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

internal class FeedRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationContext: Context,
    private val network: RetroFitHapiNetwork,
    private val matchDao: MatchDao,
    private val feedDao: FeedDao,
    private val networkPollToEntity: NetworkFeedPollToEntity,
    private val networkFeedToEntity: NetworkFeedToEntity,
    private val feedEntityToUi: FeedWithMatchEntityToUi,
    private val hockeyPreferences: HockeyPreferences,
    private val networkPartialMatchToEntity: NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName,
    private val networkFeedImageToUi: NetworkFeedImageToUi,
) : FeedRepositoryContract {

    /**
     * Network failures are returned by suspendRunCatching as a failed Result. Exceptions from
     * mapping or database writes are turned into a failure by mapCatching.
     */
    override suspend fun updateFeed(): Result<Boolean> = withContext(ioDispatcher) {
        val feedResult = suspendRunCatching {
            network.getFeed()
        }

        feedResult.mapCatching { networkFeed ->
            val feed = networkFeedToEntity.map(networkFeed)

            // The header match is optional; setOfNotNull gives an empty set when it is null. The
            // set drops duplicates by entity equality, so a match shown in both the header and a
            // section is written once.
            val partial = setOfNotNull(networkFeed.header.matchInfo.match?.let { networkPartialMatchToEntity.map(it) })
                .plus(
                    networkPartialMatchToEntity.forLists()(
                        networkFeed.sections
                            .flatMap { it.elements }
                            .filterIsInstance<NetworkFeedElement.FeedMatches>()
                            .flatMap { it.matches },
                    ),
                )

            // Matches are written before the feed. When the feed write triggers getFeedStream, the
            // match lookup there finds the new matches.
            matchDao.upsertPartialMatchNoParentPouleName(partial.toList())
            feedDao.upsertFeed(feed)
            true
        }
    }

    // Generated backgrounds are stored by file name in the app's "backgrounds" directory.
    override fun getGeneratedImagePath(s: String): String? {
        // Results in the backgrounds directory path, a separator and the given name, for example
        // ".../bg.png" for "bg.png". Null is returned when no such file exists.
        val path = applicationContext.getDir("backgrounds", Context.MODE_PRIVATE).path +
            File.separator + s
        val fullFileUri = File(path)
        return if (fullFileUri.exists()) path else null
    }

    /**
     * combine emits again whenever either the stored feed or the background preference changes.
     * flowOn applies only to these upstream flows; the map below runs in the collector's context.
     */
    override fun getFeedStream(): Flow<Feed> = feedDao.getFeed().combine(hockeyPreferences.personalFeedBackground) { a, b ->
        a to b
    }.flowOn(ioDispatcher).map { (feedWithMatches, image) ->
        if (feedWithMatches == null) {
            // Nothing is stored yet. filterNotNull drops this value, so the stream stays silent
            // until updateFeed has saved a feed.
            null
        } else {
            val partialMatches = matchDao.getPartialMatchesForIds(
                feedWithMatches.feed.sections.flatMap { it.elements }
                    .filterIsInstance<FeedMatchesEntity>()
                    .flatMap { it.matches },
            )
            // A value without "/" is a generated file name and is resolved, or becomes null if the
            // file is gone. Any other value, such as a full path, is used as it stands.
            val image2 = if (image == null) {
                null
            } else if (!image.contains("/")) {
                getGeneratedImagePath(image)
            } else {
                image
            }
            val feedImage = if (image2 == null) null else FeedImage(image2, image2)
            feedEntityToUi.map(feedWithMatches, partialMatches, feedImage)
        }
    }.filterNotNull()

    override suspend fun registerVote(pollId: Int, answerId: Int): Result<Boolean> = withContext(ioDispatcher) {
        val voteResult = suspendRunCatching { network.registerPollVote(pollId, answerId) }
        voteResult.mapCatching { networkPoll ->
            val poll = networkPollToEntity.map(networkPoll)
            // Reads a single snapshot of the stored feed and does not keep observing it.
            val feed = feedDao.getFeed().first()?.feed
            if (feed != null) {
                val indexOfSection = feed.sections.indexOfFirst { section ->
                    section.elements.any { it is FeedPollEntity && it.id == poll.id }
                }
                val section = feed.sections[indexOfSection]
                val newSection = section.copy(
                    elements = section.elements.map { element ->
                        if (element is FeedPollEntity && element.id == pollId) {
                            poll
                        } else {
                            element
                        }
                    },
                )
                // Only the section holding the poll is replaced. Upserting the copy makes
                // getFeedStream emit the updated poll.
                val newFeed = feed.sections.toMutableList().apply { this[indexOfSection] = newSection }
                feedDao.upsertFeed(feed.copy(sections = newFeed.toList()))
            }
            // Also returned when no feed is stored; in that case the vote is only sent.
            true
        }
    }

    /**
     * Nothing is cached here; the response list is mapped straight into UI images.
     */
    override suspend fun getFeedBackgroundImages(): Result<List<FeedImage>> =
        suspendRunCatching { network.getFeedBackgrounds() }.mapCatching { all ->
            networkFeedImageToUi.forLists()(all)
        }
}
