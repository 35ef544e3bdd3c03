/*
 * Converts a network feed section into a database entity whose elements list holds one entity per
 * recognised element. Polls, stats and content go to the three injected mappers. Match lists are
 * built inline. Unknown elements are dropped.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedMatchesEntity
import nl.dorvania.android.core.database.model.FeedMatchesLinkEntity
import nl.dorvania.android.core.database.model.FeedSectionEntity
import nl.dorvania.android.core.model.data.FeedMatchType
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedContent
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedMatches
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedMyMatches
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedPoll
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedStats
import nl.dorvania.android.core.network.models.NetworkFeedElement.Unknown
import nl.dorvania.android.core.network.models.NetworkFeedMatches
import nl.dorvania.android.core.network.models.NetworkFeedSection
import nl.dorvania.android.core.network.models.NetworkPartialMatch

class NetworkFeedSectionToEntity(
    private val pollToEntity: NetworkFeedPollToEntity,
    private val statsToEntity: NetworkFeedStatsToEntity,
    private val contentToEntity: NetworkFeedContentToEntity,
) : Mapper<NetworkFeedSection, FeedSectionEntity> {

    /**
     * Element order is kept: the elements are mapped first, and the nulls are removed afterwards.
     */
    override suspend fun map(section: NetworkFeedSection) =
        FeedSectionEntity(
            id = section.id,
            title = section.title,
            elements = section.elements
                .map { element ->
                    when (element) {
                        is FeedPoll -> pollToEntity.map(element)
                        is FeedStats -> statsToEntity.map(element)
                        is FeedContent -> contentToEntity.map(element)
                        is FeedMatches,
                        is FeedMyMatches -> {
                            // FeedMatches and FeedMyMatches are both read through
                            // NetworkFeedMatches, so the matches list and link are taken from them
                            // the same way.
                            val matches = element as NetworkFeedMatches
                            // FeedMyMatches is tagged MY_MATCH and FeedMatches is tagged MATCH.
                            // Only match ids are stored, so full match data must come from
                            // elsewhere.
                            FeedMatchesEntity(
                                matchType = when(element) {
                                    is FeedMyMatches -> FeedMatchType.MY_MATCH
                                    else -> FeedMatchType.MATCH
                                },
                                matches = matches.matches.map(NetworkPartialMatch::id),
                                link = matches.link?.run {
                                    // A missing link gives a null link; otherwise its poule id,
                                    // team id and title are kept.
                                    FeedMatchesLinkEntity(
                                        pouleId = pouleId,
                                        teamId = teamId,
                                        title = title,
                                    )
                                }
                            )
                        }
                        // Unknown elements become null here and are removed by mapNotNull. For
                        // example, [poll, Unknown, content] yields two entities, the poll and then
                        // the content.
                        Unknown -> null
                    }
                }.mapNotNull { element ->
                    element
                }
        )
}
