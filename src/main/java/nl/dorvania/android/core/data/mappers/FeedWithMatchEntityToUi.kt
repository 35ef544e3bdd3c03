/*
 * Builds the full feed UI model from a stored feed joined with its optional match. The header
 * combines three things: the background image supplied by the caller, a fallback rebuilt from the
 * stored header's dark and light variants, and match info whose logos and weather come from the
 * joined match. Sections go through forLists with the section mapper and the same match list, so
 * match-list sections can resolve their ids against it.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedWithMatch
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.Feed
import nl.dorvania.android.core.model.FeedBackgroundImage
import nl.dorvania.android.core.model.FeedHeader
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.model.FeedMatchInfo

/**
 * Here the partial-match mapper only supplies weather for the header; the section mapper is handed
 * to forLists for the sections.
 */
class FeedWithMatchEntityToUi(
    private val partialMatchToUI: @JvmSuppressWildcards PartialMatchEntityToUi,
    private val feedSectionEntityToUi: @JvmSuppressWildcards FeedSectionEntityToUi
) {
    /**
     * backgroundImage is used unchanged and sits alongside fallbackBackgroundImage, which is built
     * from the stored header. When match.match is null, both logos and the weather are null. Weather is
     * also null when the match mapper returns null.
     */
    suspend fun map(
        match: FeedWithMatch,
        matches: List<PartialMatchEntity>,
        backgroundImage: FeedImage?
    ): Feed = Feed(
        header = FeedHeader(
            title = match.feed.header.title,
            backgroundImage = backgroundImage,
            fallbackBackgroundImage = FeedBackgroundImage(
                FeedImage(
                    match.feed.header.backgroundImage.dark.appMobile,
                    match.feed.header.backgroundImage.dark.appTablet
                ), FeedImage(
                    match.feed.header.backgroundImage.light.appMobile,
                    match.feed.header.backgroundImage.light.appTablet
                )
            ),
            matchInfo = FeedMatchInfo(
                homeLogo = match.match?.homeTeam?.logo,
                awayLogo = match.match?.awayTeam?.logo,
                matchDescription = match.feed.header.matchInfo.matchDescription,
                standingDescription = match.feed.header.matchInfo.standingDescription,
                weather = match.match?.let { partialMatchToUI.map("", it)?.weather }
            )
        ),
        sections = match.feed.sections.forLists(
            mapper = feedSectionEntityToUi,
            matches
        )
    )
}
