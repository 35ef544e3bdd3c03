package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

import org.threeten.bp.OffsetDateTime

/**
 * Renders one fixed preview of the feed for the given page index. Indices 0 to 3 each show a
 * sample card, and any other value, including negatives, shows only the number.
 */
private class FeedPreviewPage(
    private val page: Int,
) : @Composable ColumnScope.() -> Unit {
    /**
     * The class is a function type with a ColumnScope receiver, so the receiver arrives as the
     * invoke parameter. Page 3 hands it on to FeedPreviewPollContent, so this object must be
     * invoked from inside a Column.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        when (page) {
            0 -> {
                // Both height modifiers are chained here, and modifiers apply in order. Swapping
                // them changes which one sets the constraint the header is measured with.
                val modifier = Modifier
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max)
                // The behavior is remembered, so the header keeps the same collapse state across
                // recompositions. Nothing in this page drives it from a scroll.
                val state = rememberCollapsableTopBehavior().state
                // image holds the dark variant and image1 the light one. They must stay matched to
                // darkMode and lightMode below, or the themes swap backgrounds.
                val image = FeedImage(
                    mobile = "https://cdn.example/storage/feed/mobile/preview_dark_background.jpg",
                    tablet = "https://cdn.example/storage/feed/tablet/preview_dark_background.jpg"
                )
                val image1 = FeedImage(
                    mobile = "https://cdn.example/storage/feed/mobile/preview_light_background.jpg",
                    tablet = "https://cdn.example/storage/feed/tablet/preview_light_background.jpg"
                )
                // Empty strings and nulls fill fields the preview header does not show. The
                // sentences and weather figures are fixed sample copy in Dutch, not string
                // resources.
                MyFeedHeader(
                    state,
                    FeedHeader(
                        "",
                        null,
                        FeedBackgroundImage(
                            darkMode = image,
                            lightMode = image1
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
            1 -> {
                // Padding comes before fillMaxWidth here, so the row fills the width left inside
                // the 16 dp margin.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This heading is a literal, while the headings on pages 2 and 3 come from
                    // string resources, so it is not translated with them.
                    Text(
                        text = "Aankomende wedstrijden",
                        style = getHeadline(typography = MaterialTheme.typography),
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // OffsetDateTime.now() is not remembered, so each recomposition builds a new
                    // match with the current time as its start.
                    val match = PartialMatch(
                        id = 2,
                        parentId = 1,
                        poolId = 1L,
                        type = CompetitionType.National,
                        seasonId = 1,
                        homeTeam = BasicTeamInfo(
                            id = 2,
                            name = "Tegenstander",
                            fullName = "Tegenstander",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        awayTeam = BasicTeamInfo(
                            id = 1,
                            name = "Jouw team",
                            fullName = "Jouw Team",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        startTime = OffsetDateTime.now(),
                        fieldName = "",
                        role = MatchRole.None,
                        competitionName = "",
                        score = Score(0, 0),
                        shootoutScore = Score(0, 0),
                        status = MatchStatus.Scheduled,
                        location = Location(Facility("", ""), Field("", ""), null),
                        referee = null,
                        remark = "",
                        isFavorite = false,
                        hasLiveTicker = false,
                        teamContext = 1,
                        liveStreamUrl = null,
                        ticketUrl = null,
                        isCupMatch = false,
                        poolName = null
                    )
                    MatchRow(match, 0, 3, {}, Modifier.fillMaxWidth(), 1L)
                    // This match has the same data as the first, including id 2. The two MatchRow
                    // calls differ only in their second argument, 0 versus 1.
                    val match1 = PartialMatch(
                        id = 2,
                        parentId = 1,
                        poolId = 1L,
                        type = CompetitionType.National,
                        seasonId = 1,
                        homeTeam = BasicTeamInfo(
                            id = 2,
                            name = "Tegenstander",
                            fullName = "Tegenstander",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        awayTeam = BasicTeamInfo(
                            id = 1,
                            name = "Jouw team",
                            fullName = "Jouw Team",
                            null,
                            emptyList(),
                            emptyList()
                        ),
                        startTime = OffsetDateTime.now(),
                        fieldName = "",
                        role = MatchRole.None,
                        competitionName = "",
                        score = Score(0, 0),
                        shootoutScore = Score(0, 0),
                        status = MatchStatus.Scheduled,
                        location = Location(Facility("", ""), Field("", ""), null),
                        referee = null,
                        remark = "",
                        isFavorite = false,
                        hasLiveTicker = false,
                        teamContext = 1,
                        liveStreamUrl = null,
                        ticketUrl = null,
                        isCupMatch = false,
                        poolName = null
                    )
                    MatchRow(match1, 1, 3, {}, Modifier.fillMaxWidth(), 1L)
                    TextButtonForListRow(
                        text = stringResource(id = R.string.show_all_matches),
                        onClick = {},
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            2 -> {
                // Here fillMaxSize comes first and the padding is applied inside the filled area,
                // unlike page 1, which only fills the width.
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
                    // Rank 1 with StandingChange.Up shows the upward case. Each NetworkStats pair
                    // keeps a ten to one ratio: 60 and 6, 30 and 3, 10 and 1.
                    val stats = FeedStats(
                        info = FeedStatsInfo(
                            description = stringResource(id = R.string.preview_rank_description),
                            opponentText = stringResource(id = R.string.preview_opponent_description),
                            rank = 1,
                            lastMatchRatingChange = StandingChange.Up,
                            null,
                            null,
                        ),
                        data = StatsData(
                            goals = NetworkStats(60, 6),
                            assists = NetworkStats(30, 3),
                            cards = NetworkStats(10, 1)
                        )
                    )

                    FeedStatistics(stats = stats)
                }
            }
            3 -> {
                // These are the same dark and light URLs as page 0. Change them in both places to
                // keep the pages alike.
                val image = FeedImage(
                    mobile = "https://cdn.example/storage/feed/mobile/preview_dark_background.jpg",
                    tablet = "https://cdn.example/storage/feed/tablet/preview_dark_background.jpg"
                )
                val image1 = FeedImage(
                    mobile = "https://cdn.example/storage/feed/mobile/preview_light_background.jpg",
                    tablet = "https://cdn.example/storage/feed/tablet/preview_light_background.jpg"
                )
                val backgroundImage = FeedBackgroundImage(
                    darkMode = image,
                    lightMode = image1
                )

                // The outer FeedPoll is the composable and the inner one is the model constructor;
                // Kotlin resolves the shared name from the arguments. The no-op onNextPollQuestion
                // keeps the preview on this one question whatever is answered.
                FeedPoll(
                    poll = FeedPoll(
                        id = 1,
                        title = stringResource(R.string.preview_poll),
                        image = backgroundImage,
                        position = 1,
                        answers = listOf(
                            FeedPollAnswer(
                                id = 1,
                                text = stringResource(R.string.preview_poll_option_yes),
                                position = 1,
                            ),
                            FeedPollAnswer(
                                id = 2,
                                text = stringResource(R.string.preview_poll_option_no),
                                position = 1,
                            ),
                        ),
                        null
                    ),
                    modifier = Modifier.fillMaxHeight(),
                    content = FeedPreviewPollContent(columnScope = columnScope),
                    onNextPollQuestion = { _, _ ->
                    })
            }
            else -> {
                // Fallback for indices without a preview, showing the index centered at 32 sp.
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
