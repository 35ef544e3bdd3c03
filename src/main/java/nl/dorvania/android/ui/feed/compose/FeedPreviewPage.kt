/*
 * Builds the preview pages of a feed for a pager: each page is an elevated card of sample content
 * with a centred caption below it. feedPreviewPage lays out the card and caption, and takes the
 * card body from feedPreviewCardContent, which builds a FeedPreviewPage for the index and invokes
 * it with the card's ColumnScope. FeedPreviewPage switches on that index. Page 0 is a header with
 * sample match and weather text, page 1 is two sample upcoming matches with a show-all button,
 * page 2 is team statistics and page 3 is a sample poll. Any other index prints its number. All
 * data is hard-coded and every click or vote handler is a no-op.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior

import nl.dorvania.android.R
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Facility
import nl.dorvania.android.core.model.FeedBackgroundImage
import nl.dorvania.android.core.model.FeedHeader
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.model.FeedMatchInfo
import nl.dorvania.android.core.model.FeedPoll
import nl.dorvania.android.core.model.FeedPollAnswer
import nl.dorvania.android.core.model.FeedStats
import nl.dorvania.android.core.model.FeedStatsInfo
import nl.dorvania.android.core.model.Field
import nl.dorvania.android.core.model.Location
import nl.dorvania.android.core.model.NetworkStats
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Score
import nl.dorvania.android.core.model.StatsData
import nl.dorvania.android.core.model.Weather
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.StandingChange
import nl.dorvania.android.core.model.data.WeatherRating
import nl.dorvania.android.core.ui.TextButtonForListRow
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.theme.getHeadline
import nl.dorvania.android.core.ui.theme.subHeadRegular

import org.threeten.bp.OffsetDateTime

/**
 * Holds just the page index and renders one card body per invocation; a new instance is built on
 * each call of feedPreviewCardContent's lambda, so it carries no state of its own between
 * recompositions.
 */
private class FeedPreviewPage(
    private val page: Int,
) {
    /**
     * Called with the ColumnScope of the card (the form of a ColumnScope receiver), so the
     * receiver arrives as the invoke parameter. Page 3 hands it on to FeedPreviewPollContent, so this object must be
     * invoked from inside a Column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Indexes 0 to 3 have sample content; any other value, negative ones included, falls to
        // the else branch and shows the number itself.
        when (page) {
            0 -> {
                // Handed to MyFeedHeader below; fillMaxHeight is applied before
                // height(IntrinsicSize.Max) in this chain.
                val modifier = Modifier
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max)
                // The remember call keeps the collapse behavior across recompositions of this
                // page, and only its state is passed on to the header.
                val state = rememberCollapsableTopBehavior().state
                // image holds the dark variant and image1 the light one. They must stay matched to
                // dark and light below, or the themes swap backgrounds.
                val image = FeedImage(
                    appMobile = "https://cdn.example/storage/feed/mobile/preview_dark_background.jpg",
                    appTablet = "https://cdn.example/storage/feed/tablet/preview_dark_background.jpg"
                )
                val image1 = FeedImage(
                    appMobile = "https://cdn.example/storage/feed/mobile/preview_light_background.jpg",
                    appTablet = "https://cdn.example/storage/feed/tablet/preview_light_background.jpg"
                )
                // FeedHeader, FeedMatchInfo and Weather are filled positionally here, so every
                // literal depends on the constructors' parameter order; reordering those
                // parameters would silently shift the sample values.
                MyFeedHeader(
                    state,
                    FeedHeader(
                        "",
                        null,
                        FeedBackgroundImage(
                            dark = image,
                            light = image1
                        ),
                        FeedMatchInfo(
                            null,
                            null,
                            "Vandaag speel je thuis om 13:30 uur tegen Hockey team.",
                            "Handige informatie over jouw favoriete teams binnen handbereik!",
                            Weather(
                                "",
                                "Actuele weer informatie en tips om de wedstrijd goed door te komen.",
                                "",
                                "https://cdn.example/storage/feed/weather/cloud.rain.svg",
                                0.0,
                                0.0,
                                "Rain",
                                9.0,
                                5.0,
                                0.0,
                                WeatherRating.AVERAGE,
                                10
                            )
                        )
                    ),
                    modifier,
                    16.dp,
                    1.0f
                )
            }
            // Upcoming matches: a headline, two match rows and a button, stacked top to bottom and
            // aligned to the start.
            1 -> {
                // Padding comes before fillMaxWidth, so the 16.dp inset lies inside the full-width
                // bounds.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike the other pages' headings, this heading is a literal string, not a
                    // string resource.
                    Text(
                        text = "Aankomende wedstrijden",
                        style = getHeadline(typography = MaterialTheme.typography),
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // ownTeamId is 1, which is the away team's id, so the own team is the away
                    // side in this sample. The date is taken from OffsetDateTime.now() at each
                    // recomposition.
                    val match = PartialMatch(
                        id = 2,
                        pouleOrCompetitionId = 1L,
                        ownTeamId = 1,
                        competitionType = CompetitionType.National,
                        competitionId = 1,
                        homeTeam = BasicTeamInfo(
                            id = 2,
                            name = "Tegenstander",
                            shortName = "Tegenstander",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        awayTeam = BasicTeamInfo(
                            id = 1,
                            name = "Jouw team",
                            shortName = "Jouw Team",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        date = OffsetDateTime.now(),
                        pouleName = "",
                        role = MatchRole.None,
                        roleName = "",
                        competitionName = "",
                        score = Score(0, 0),
                        shootouts = Score(0, 0),
                        status = MatchStatus.Scheduled,
                        location = Location(Facility("", ""), Field("", ""), null),
                        gender = null,
                        approvedByHomeTeam = false,
                        approvedByAwayTeam = false,
                        cancellationMinute = null,
                        weather = null,
                        announcement = null,
                        userActionRequired = false,
                        userActionDescription = null
                    )
                    // Only the second argument differs between the two rows (0 here, 1 below),
                    // while 3, the no-op click and 1L stay the same.
                    MatchRow(match, 0, 3, {}, Modifier.fillMaxWidth(), 1L)
                    // Field for field the same as match above, including id 2, so both rows show
                    // the same fixture.
                    val match1 = PartialMatch(
                        id = 2,
                        pouleOrCompetitionId = 1L,
                        ownTeamId = 1,
                        competitionType = CompetitionType.National,
                        competitionId = 1,
                        homeTeam = BasicTeamInfo(
                            id = 2,
                            name = "Tegenstander",
                            shortName = "Tegenstander",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        awayTeam = BasicTeamInfo(
                            id = 1,
                            name = "Jouw team",
                            shortName = "Jouw Team",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        date = OffsetDateTime.now(),
                        pouleName = "",
                        role = MatchRole.None,
                        roleName = "",
                        competitionName = "",
                        score = Score(0, 0),
                        shootouts = Score(0, 0),
                        status = MatchStatus.Scheduled,
                        location = Location(Facility("", ""), Field("", ""), null),
                        gender = null,
                        approvedByHomeTeam = false,
                        approvedByAwayTeam = false,
                        cancellationMinute = null,
                        weather = null,
                        announcement = null,
                        userActionRequired = false,
                        userActionDescription = null
                    )
                    // Second row, given 1 where the first row was given 0.
                    MatchRow(match1, 1, 3, {}, Modifier.fillMaxWidth(), 1L)
                    // The show-all button has a no-op click, so the preview cannot navigate
                    // anywhere.
                    TextButtonForListRow(
                        text = stringResource(id = R.string.show_all_matches),
                        onClick = {},
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            // Team statistics page; fillMaxSize precedes padding here, the reverse of page 1's
            // order.
            2 -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.team_statistics),
                        style = getHeadline(typography = MaterialTheme.typography),
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // FeedStatsInfo's last two arguments are passed as null positionally. Across
                    // the three NetworkStats, each first value is ten times the second: 60, 30 and
                    // 10 sum to 100, and 6, 3 and 1 sum to 10.
                    val stats = FeedStats(
                        info = FeedStatsInfo(
                            rankDescription = stringResource(id = R.string.preview_rank_description),
                            opponentDescription = stringResource(id = R.string.preview_opponent_description),
                            rankChange = 1,
                            change = StandingChange.Up,
                            null,
                            null,
                        ),
                        stats = StatsData(
                            wins = NetworkStats(60, 6),
                            draws = NetworkStats(30, 3),
                            losses = NetworkStats(10, 1)
                        )
                    )

                    // All of the statistics content is drawn by FeedStatistics from this model.
                    FeedStatistics(stats = stats)
                }
            }
            // Poll page. This is the only branch that uses the columnScope argument, so it is the
            // reason invoke needs a ColumnScope.
            3 -> {
                // The same dark URLs as page 0, rebuilt here because each branch builds its own
                // values.
                val image = FeedImage(
                    appMobile = "https://cdn.example/storage/feed/mobile/preview_dark_background.jpg",
                    appTablet = "https://cdn.example/storage/feed/tablet/preview_dark_background.jpg"
                )
                val image1 = FeedImage(
                    appMobile = "https://cdn.example/storage/feed/mobile/preview_light_background.jpg",
                    appTablet = "https://cdn.example/storage/feed/tablet/preview_light_background.jpg"
                )
                // The dark and light images are paired the same way as on page 0, so both pages
                // show the same background in each theme.
                val backgroundImage = FeedBackgroundImage(
                    dark = image,
                    light = image1
                )

                // The outer FeedPoll is the composable and the inner one is the model constructor;
                // Kotlin resolves the shared name from the arguments. The no-op onVote keeps the
                // preview on this one question whatever is answered.
                FeedPoll(
                    poll = FeedPoll(
                        id = 1,
                        subject = stringResource(R.string.preview_poll),
                        backgroundImage = backgroundImage,
                        votes = 1,
                        answers = listOf(
                            FeedPollAnswer(
                                id = 1,
                                answer = stringResource(R.string.preview_poll_option_yes),
                                percentage = 1,
                            ),
                            FeedPollAnswer(
                                id = 2,
                                answer = stringResource(R.string.preview_poll_option_no),
                                percentage = 1,
                            ),
                        ),
                        null
                    ),
                    modifier = Modifier.fillMaxHeight(),
                    imageSlot = FeedPreviewPollContent(columnScope = columnScope),
                    onVote = { _, _ ->
                    })
            }
            else -> {
                // Fallback for unknown indexes: the number is centred at 32.sp and fills the card.
                Text(
                    text = page.toString(),
                    modifier = Modifier
                        .fillMaxSize(),
                    textAlign = TextAlign.Center,
                    fontSize = 32.sp
                )
            }
        }

    }
}

/**
 * One pager page, made up of the card and a caption under it. isTablet is read through .value, so
 * a change to that state recomposes the page and switches the card between 4:3 and its natural
 * height. The PagerScope receiver is not used in the body.
 */
@Composable
internal fun PagerScope.feedPreviewPage(
    pageIndex: Int,
    isTablet: MutableState<Boolean>,
) {
    // spacedBy(4.dp) puts a 4.dp gap between the card and the caption.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The card body comes from feedPreviewCardContent, which builds the ColumnScope lambda
        // that ElevatedCard's content slot expects.
        ElevatedCard(
            // On tablets the card keeps a fixed 4:3 ratio
            modifier = Modifier.fillMaxWidth().then(
                if (isTablet.value) Modifier.aspectRatio(4f / 3f) else Modifier,
            ),
            content = feedPreviewCardContent(pageIndex),
        )
        // The caption is chosen by the same index as the card. Indexes 0, 1 and 2 have their own
        // strings, and every other index, including ones above 3, gets the polls caption.
        Text(
            text = when (pageIndex) {
                0 -> stringResource(R.string.feed_preview_up_to_date_match_info)
                1 -> stringResource(R.string.feed_preview_upcoming_matches)
                2 -> stringResource(R.string.feed_preview_stats)
                else -> stringResource(R.string.feed_preview_polls)
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subHeadRegular,
        )
    }
}

/**
 * The card body of one preview page; it is drawn inside the page's card column.
 */
internal fun feedPreviewCardContent(page: Int): @Composable ColumnScope.() -> Unit = { FeedPreviewPage(page)(this) }
