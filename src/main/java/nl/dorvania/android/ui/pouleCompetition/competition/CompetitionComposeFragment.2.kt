package nl.dorvania.android.ui.pouleCompetition.competition

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch
import me.tatarka.compose.collapsable.CollapsableColumn
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.ui.CompetitionSelector
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.OverviewTab
import nl.dorvania.android.core.ui.ProgramOrResultTab
import nl.dorvania.android.core.ui.R as CoreUiR
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.more.events.compose.EventRow
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewState
import okhttp3.internal.toImmutableList

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun CompetitionScreen(
    state: PouleViewState,
    tabIndex: Int,
    setTabIndex: (Int) -> Unit,
    togglePouleDialog: (Boolean) -> Unit,
    toggleLegend: (Boolean) -> Unit,
    tabs: List<MatchCenterTab>,
    onMatchClick: (PartialMatch) -> Unit,
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    pullToRefreshState: PullToRefreshState,
    onShowScoreSettings: () -> Unit,
    onShowStandingDetails: () -> Unit,
    onEventClick: (Long) -> Unit,
    onRefresh: () -> Unit,
) {
    val context = LocalContext.current
    // The name is recomputed only when the state changes; a new context alone does not refresh it.
    val pouleName = remember(state) { getPouleNameForCompetition(state, context) }
    // The page count lambda reads the current tab list, so the pager follows the list as it grows
    // or shrinks.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()

    val behavior = rememberCollapsableTopBehavior()

    AppTheme {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .pullToRefresh(
                        isRefreshing = refreshing,
                        state = pullToRefreshState,
                        onRefresh = onRefresh
                    )
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .then(
                        if (state.event != null) {
                            Modifier.nestedScroll(behavior.nestedScrollConnection)
                        } else {
                            Modifier
                        }
                    ),
            ) {
                Column(
                    modifier = Modifier
                        .zIndex(0.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (state.event != null) {
                        CollapsableColumn(
                            behavior = behavior,
                        ) {
                            EventRow(
                                event = state.event,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .collapse(),
                                shape = RoundedCornerShape(0.dp),
                                onClick = onEventClick,
                            )
                        }
                    }

                    state.combinedPouleData?.let { data ->
                        CompetitionSelector(
                            pouleName = pouleName,
                            pouleCount = data.poules.size,
                            onChangePoule = togglePouleDialog
                        )
                    }

                    // With no tabs the pager has zero pages, so this message stands in for both
                    // the tab bar and the content.
                    if (tabs.isNotEmpty()) {
                        MatchCenterTabs(
                            tabs = tabs.toImmutableList(),
                            activeTabIndex = tabIndex,
                            setActiveTabIndex = {
                                setTabIndex(it)
                                scope.launch {
                                    pagerState.animateScrollToPage(it)
                                }
                            },
                        )
                    } else {
                        Text(
                            text = stringResource(id = R.string.no_matches_results_or_standings_found),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                    HorizontalPager(
                        state = pagerState,
                    ) { page ->
                        when (tabs.getOrNull(page)) {
                            MatchCenterTab.Program -> {
                                ProgramOrResultTab(
                                    matches = state.matchesProgram,
                                    onMatchClick = onMatchClick,
                                    teamId = state.teamId,
                                    isLoading = false,
                                )
                            }
                            MatchCenterTab.Results -> {
                                ProgramOrResultTab(
                                    matches = state.matchesResult,
                                    onMatchClick = onMatchClick,
                                    teamId = state.teamId,
                                    isLoading = false,
                                )
                            }
                            MatchCenterTab.Standings -> {
                                OverviewTab(
                                    matchesOverview = state.matchesOverview,
                                    standings = state.standings,
                                    teamIdToHighlight = state.teamId,
                                    toggleLegend = toggleLegend,
                                    onMatchClicked = onMatchClick,
                                    isLoading = false,
                                    onShowStandingDetails = onShowStandingDetails,
                                    onShowScoreSettings = onShowScoreSettings,
                                    scoreViewOptions = state.scoreViewOptions,
                                )
                            }
                            else -> {}
                        }
                    }
                }

                // Drawn after the column, so the indicator sits above the list content.
                HockeyPullToRefreshIndicator(
                    isRefreshing = refreshing,
                    state = pullToRefreshState,
                )
            }
        }
    }
}

fun getPouleNameForCompetition(state: PouleViewState, context: Context): String {
    // With no combined poule data the name is empty, and the selector below is not shown either.
    val data = state.combinedPouleData ?: return ""
    val pouleName = mutableListOf<String?>()

    // International competitions ignore poules. They join competition name and class name with " -
    // " and skip null or blank parts, so a blank class name leaves just the name. If both parts
    // are blank, the result is an empty string.
    if (state.competitionType == CompetitionType.International) {
        val competitionName = listOf(
            data.competition?.name,
            data.competition?.className
        ).filter { !it.isNullOrBlank() }.joinToString(" - ")

        pouleName.add(competitionName)
    } else {
        // Name rules: no poule id with exactly one poule shows that poule's competition name. An
        // id of -1, no id with several poules, no poules, or an id not in the list all show the
        // "all poules" string. For example, no id with three poules gives "all poules".
        if ((state.pouleId != null || data.poules.size <= 1) && data.poules.isNotEmpty()) {
            if (state.pouleId == null || state.pouleId != -1L) {
                if (state.pouleId == null) {
                    pouleName.add(
                        data.poules.firstOrNull()?.competition?.name ?: context
                            .getString(CoreUiR.string.all_poules)
                    )
                } else {
                    pouleName.add(
                        data.poules.find { it.id == state.pouleId }?.competition?.name
                            ?: context.getString(CoreUiR.string.all_poules)
                    )
                }
            } else {
                pouleName.add(context.getString(CoreUiR.string.all_poules))
            }
        } else {
            pouleName.add(context.getString(CoreUiR.string.all_poules))
        }
    }

    // Exactly one entry is ever added, so the join only drops a null and returns that entry
    // unchanged.
    return pouleName.filterNotNull().joinToString(" - ")
}
