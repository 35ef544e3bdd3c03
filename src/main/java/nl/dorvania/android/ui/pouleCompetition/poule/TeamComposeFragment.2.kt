package nl.dorvania.android.ui.pouleCompetition.poule

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.OverviewTab
import nl.dorvania.android.core.ui.PouleSelector
import nl.dorvania.android.core.ui.ProgramOrResultTab
import nl.dorvania.android.core.ui.theme.AppTheme

/**
 * Team screen with an optional poule selector, match-centre tabs and a pager showing one page per
 * tab, wrapped in pull-to-refresh. The caller owns the selected tab index and the refreshing flag.
 */
@ExperimentalFoundationApi
@Composable
fun FavoriteTeamScreen(
    state: PouleViewState,
    initialPage: Int,
    tabIndex: Int,
    setTabIndex: (Int) -> Unit,
    togglePouleDialog: (Boolean) -> Unit,
    toggleLegend: (Boolean) -> Unit,
    onMatchClick: (PartialMatch) -> Unit,
    tabs: List<MatchCenterTab>,
    refreshing: Boolean,
    pullToRefreshState: PullToRefreshState,
    modifier: Modifier = Modifier,
    onShowScoreSettings: () -> Unit,
    onShowStandingDetails: () -> Unit,
    onRefresh: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // pageCount is a lambda, so the pager re-reads tabs.size and follows changes to the tab list
    // without a new state. With no tabs it has zero pages.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabs.size })

    AppTheme {
        // The interop connection hands nested scroll to the hosting View hierarchy, so scrolling
        // inside a page can also drive scrolling parents outside Compose.
        Box(
            modifier = modifier
                .pullToRefresh(
                    isRefreshing = refreshing,
                    state = pullToRefreshState,
                    onRefresh = onRefresh
                )
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // Main content
            Column(modifier = Modifier.zIndex(0f)) {
                state.combinedPouleData?.let {
                    PouleSelector(it, togglePouleDialog)
                }

                if (tabs.isNotEmpty())
                    // A tab click updates the caller's index and animates the pager to that page.
                    // The animation runs in the composition scope and is cancelled if the screen
                    // leaves composition.
                    MatchCenterTabs(tabs = tabs, selectedIndex = tabIndex, onTabSelected = {
                        setTabIndex(it)
                        scope.launch { pagerState.animateScrollToPage(it) }
                    })

                if (tabs.isEmpty()) {
                    Text(
                        text = stringResource(R.string.no_matches_results_or_standings_found),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // getOrNull covers a page index the tab list no longer has, for example after tabs
                // shrink. That page, like any tab not listed here, renders nothing.
                HorizontalPager(state = pagerState) { page ->
                    when (tabs.getOrNull(page)) {
                        MatchCenterTab.Program -> ProgramOrResultTab(
                            state.matchesProgram,
                            onMatchClick,
                            state.teamId
                        )

                        MatchCenterTab.Standings -> OverviewTab(
                            state.matchesOverview,
                            state.standings,
                            state.teamId,
                            toggleLegend,
                            onMatchClick,
                            onShowStandingDetails = onShowStandingDetails,
                            onShowScoreSettings = onShowScoreSettings,
                            scoreViewOptions = state.scoreViewOptions
                        )

                        // Results reuses the Program composable with the result list instead of
                        // the program list.
                        MatchCenterTab.Results -> ProgramOrResultTab(
                            state.matchesResult,
                            onMatchClick,
                            state.teamId
                        )

                        else -> {

                        }
                    }
                }
            }

            // Pull-to-refresh indicator
            HockeyPullToRefreshIndicator(
                isRefreshing = refreshing,
                state = pullToRefreshState,
            )
        }
    }
}
