/*
 * Converts a stored feed section into its UI model by turning each element into a UI type chosen
 * by the element's runtime class. Content and poll elements are copied field by field. Stats
 * elements run both standings through the standing mapper and keep only selected values.
 * Match-list elements look up their stored ids in the match list passed to map, then hand the
 * found entities and the partial-match mapper to forLists. Because the class is a
 * WithMatchesMapper, callers must supply the candidate matches together with the entity.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedContentEntity
import nl.dorvania.android.core.database.model.FeedMatchesEntity
import nl.dorvania.android.core.database.model.FeedPollEntity
import nl.dorvania.android.core.database.model.FeedSectionEntity
import nl.dorvania.android.core.database.model.FeedStatsEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.FeedBackgroundImage
import nl.dorvania.android.core.model.FeedContent
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.model.FeedMatches
import nl.dorvania.android.core.model.FeedMatchesLink
import nl.dorvania.android.core.model.FeedPoll
import nl.dorvania.android.core.model.FeedPollAnswer
import nl.dorvania.android.core.model.FeedSection
import nl.dorvania.android.core.model.FeedStats
import nl.dorvania.android.core.model.FeedStatsInfo
import nl.dorvania.android.core.model.NetworkStats
import nl.dorvania.android.core.model.StatsData

/**
 * The standing mapper serves only stats elements, and the partial-match mapper serves only
 * match-list elements.
 */
class FeedSectionEntityToUi(
    private val partialMatchEntityToUi: @JvmSuppressWildcards PartialMatchEntityToUi,
    private val standingEntityToUi: @JvmSuppressWildcards StandingEntityToUi
) : WithMatchesMapper<FeedSectionEntity, FeedSection> {
    /**
     * matches is the pool searched by id for match-list elements; content, poll and stats elements
     * never read it.
     */
    override suspend fun map(
        entity: FeedSectionEntity,
        matches: List<PartialMatchEntity>
    ): FeedSection {
        // Each stored element becomes exactly one UI element, in the same order. For match-list
        // elements, each stored id is converted to Long and looked up in matches. Unknown ids are
        // dropped, the first hit wins when the pool repeats an id, and the order of the stored ids
        // is kept. For example, ids [7, 3, 9] against a pool holding 3 and 7 yield [match 7, match
        // 3]. An optional link keeps its poule id, team id and title.
        return FeedSection(
            id = entity.id,
            title = entity.title,
            elements = entity.elements.map { element ->
                when (element) {
                    is FeedContentEntity -> FeedContent(
                        id = element.id,
                        backgroundImage = element.backgroundImage?.let {
                            // A null background stays null. Otherwise the dark variant is passed
                            // first and the light variant second, each as a mobile then a tablet
                            // image.
                            FeedBackgroundImage(
                                FeedImage(
                                    it.dark.appMobile,
                                    it.dark.appTablet
                                ), FeedImage(it.light.appMobile, it.light.appTablet)
                            )
                        },
                        mediaType = element.mediaType,
                        primaryText = element.primaryText,
                        primaryUrl = element.primaryUrl,
                        secondaryText = element.secondaryText,
                        secondaryUrl = element.secondaryUrl,
                        size = element.size,
                        sort = element.sort,
                        title = element.title,
                        video = element.video
                    )

                    is FeedPollEntity -> FeedPoll(
                        id = element.id,
                        backgroundImage = element.backgroundImage?.let {
                            // Same dark-then-light construction as for content elements.
                            FeedBackgroundImage(
                                FeedImage(
                                    it.dark.appMobile,
                                    it.dark.appTablet
                                ), FeedImage(it.light.appMobile, it.light.appTablet)
                            )
                        },
                        subject = element.subject,
                        answers = element.answers.map {
                            // Answers keep their order and carry their id, text and percentage
                            // unchanged. selectedAnswer and votes are copied as stored.
                            FeedPollAnswer(
                                it.id,
                                it.answer,
                                it.percentage
                            )
                        },
                        selectedAnswer = element.selectedAnswer,
                        votes = element.votes
                    )

                    is FeedStatsEntity -> {
                        // Both standings are mapped before building. The own standing supplies
                        // rank change, change and logo, while only the logo is read from the
                        // opponent's standing.
                        val ownStanding = standingEntityToUi.map(element.info.ownStanding)
                        val opponentStanding = standingEntityToUi.map(element.info.opponentStanding)

                        // Draw, loss and win figures are rebuilt as NetworkStats, with percentage
                        // and total copied directly.
                        FeedStats(
                            info = FeedStatsInfo(
                                rankDescription = element.info.rankDescription,
                                opponentDescription = element.info.opponentDescription,
                                rankChange = ownStanding.rankChange,
                                change = ownStanding.change,
                                ownLogo = ownStanding.team.logo,
                                opponentLogo = opponentStanding.team.logo
                            ),
                            stats = StatsData(
                                draws = NetworkStats(
                                    percentage = element.stats.draws.percentage,
                                    total = element.stats.draws.total
                                ), losses = NetworkStats(
                                    percentage = element.stats.losses.percentage,
                                    total = element.stats.losses.total
                                ), wins = NetworkStats(
                                    percentage = element.stats.wins.percentage,
                                    total = element.stats.wins.total
                                )
                            )
                        )
                    }

                    is FeedMatchesEntity -> FeedMatches(
                        feedMatchType = element.matchType,
                        matches = forLists(partialMatchEntityToUi,"",element.matches.mapNotNull { id ->
                            matches.find { it.id == id.toLong() }
                        }),
                        link = element.link?.let { FeedMatchesLink(
                            pouleId = it.pouleId,
                            teamId = it.teamId,
                            title = it.title
                        ) }
                    )
                }
            }
        )
    }
}
