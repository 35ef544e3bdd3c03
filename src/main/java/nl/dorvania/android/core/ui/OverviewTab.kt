/*
 * Renders a scrollable overview tab: upcoming matches under sticky day headers, then each poule's
 * standings with its own title, sticky header, rows and footer. Matches are grouped by formatted
 * date and standings by poule id, and each grouping is recomputed only when its input list
 * changes. When the match list changes, an effect walks the same grouping to find the list index
 * of the first relevant day and animates a scroll to it. Clicks, legend toggling and the details
 * and settings actions go to the caller's callbacks.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.ui.match.MatchRow
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OverviewTab(
    list: List<PartialMatch>,
    standings: List<Standing>,
    currentTeamId: Long,
    toggleLegend: ((Boolean) -> Unit),
    onMatchClick: (PartialMatch) -> Unit,
    modifier: Modifier = Modifier,
    showMatchRole: Boolean = true,
    onShowStandingDetails: () -> Unit = {},
    onShowScoreSettings: () -> Unit,
    scoreOptions: ScoreViewOptions,
) {
    // Each key is the date as a Dutch full weekday, day, short month and year, or null for matches
    // without a date; groupBy keeps the order in which keys first appear, so days follow the order
    // of list.
    val groupedList by remember(list) {
        derivedStateOf {
            list.groupBy {
                it.date?.format(DateTimeFormatter.ofPattern("eeee d MMM yyyy", Locale.forLanguageTag("nl")))
            }
        }
    }

    val groupedStandings by remember(standings) {
        mutableStateOf(standings.groupBy { it.pouleId })
    }

    // Both widths go to the section header and to every standing row, so their columns have
    // matching widths.
    val textWidth = 28.dp
    val spaceByWidth = 4.dp

    val listState = rememberLazyListState()
    // Runs again whenever list changes, but only moves the list when the first visible item has no
    // scroll offset, so a partly scrolled position is left alone.
    LaunchedEffect(list) {
        if (groupedList.isNotEmpty()) {
            if (listState.firstVisibleItemScrollOffset == 0) {
                var scrollIndex = 0
                val now = LocalDateTime.now()
                val lookupTime = now.plusMinutes(30)
                // Scroll to the first day with a match of the current team that starts today (or within 30 minutes)
                for ((_, matches) in groupedList) {
                    // scrollIndex follows the LazyColumn layout: index 0 is the upcoming-matches
                    // title, and each day adds one sticky header plus one row per match. With 3
                    // matches on the first day, that day's header is at 1 and the second day's
                    // header is at 1 + 3 + 1 = 5, which is where the scroll goes if the second day
                    // has a qualifying match.
                    scrollIndex++
                    val firstRelevantMatchIndex = matches.indexOfFirst {
                        (it.homeTeam.id == currentTeamId || it.awayTeam.id == currentTeamId) &&
                            it.date?.toLocalDate() == now.toLocalDate() &&
                            it.date?.toLocalDateTime()?.isBefore(lookupTime) == true
                    }
                    // With no qualifying match, the index skips this day's rows so the next
                    // increment lands on the next day's header.
                    if (firstRelevantMatchIndex == -1) {
                        scrollIndex += matches.size
                    } else {
                        // Waits 150 ms, then brings the qualifying day's header into view and ends
                        // the search at that first qualifying day.
                        delay(150)
                        listState.animateScrollToItem(scrollIndex)
                        return@LaunchedEffect
                    }
                }
            }
        }
    }

    LazyColumn(modifier = modifier.padding(horizontal = 16.dp), state = listState) {
        item {
            Text(
                text = stringResource(R.string.upcoming_matches),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        groupedList.forEach { (day, matchList) ->
            stickyHeader {
                // Matches with a null date fall under the null key and are shown under the
                // not-yet-known label.
                StickyHeader(day ?: stringResource(R.string.not_yet_known))
            }
            itemsIndexed(matchList) { index, item ->
                MatchRow(
                    item,
                    index,
                    matchList.size,
                    {
                        onMatchClick(item)
                    },
                    currentTeamId = currentTeamId,
                    showMatchRole = showMatchRole,
                )
            }
        }

        // groupBy never produces an empty group, so first() always finds a standing here; the
        // current-standings title is repeated above every poule.
        groupedStandings.forEach { (pouleId, standings) ->
            item {
                Text(
                    text = stringResource(R.string.current_standings),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            stickyHeader(key = "${pouleId}_${standings.first().pouleName}_stickyHeader") {
                StandingSectionHeader(
                    standings.first().pouleName,
                    spaceByWidth,
                    textWidth,
                    options = scoreOptions,
                    function = {
                        TextButton(onShowStandingDetails) {
                            Icon(
                                Icons.Default.Info,
                                contentDescription = stringResource(R.string.cd_open_standings_info),
                                modifier = Modifier.size(12.dp)
                            )
                            Text(stringResource(R.string.standing_details), modifier = Modifier.padding(start = 4.dp))
                        }
                    },
                )
            }
            items(standings, key = { it.hashCode() }) { standing ->
                StandingRow(standing, textWidth, spaceByWidth, options = scoreOptions, selectedTeamId = currentTeamId)
            }

            // The footer shows the previous and current rank dates taken from the poule's first
            // standing.
            item(key = "${pouleId}_${standings.first().pouleName}_StandingFooter") {
                StandingFooter(
                    standings.firstOrNull()?.rankDatePrevious,
                    standings.firstOrNull()?.rankDateCurrent,
                    footerScoreSettingsButton = { FooterScoreSettingsButton(onShowScoreSettings = onShowScoreSettings) },
                    footerLegendButton = { FooterLegendButton(toggleLegend = toggleLegend) },
                )
            }
        }
    }
}
