package nl.dorvania.android.ui.matchcenter.mymatches

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.HockeyPullToRefreshBox
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.MyMatchesList
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.utils.AnalyticsUtil

@Composable
private fun MyMatchScreen(
    state: MyMatchesViewState,
    tabIndex: Int,
    setTabIndex: (index: Int) -> Unit,
    matches: List<PartialMatch>,
    loginCallback: () -> Unit,
    toggleDialog: () -> Unit,
    toggleRefereeDialog: () -> Unit,
    onMatchClick: (PartialMatch) -> Unit,
    tabs: List<MatchCenterTab>,
    modifier: Modifier = Modifier,
    pullToRefreshState: PullToRefreshState,
    refreshing: Boolean,
    onRefresh: () -> Unit
) {
    val activity = LocalActivity.current
    // Keyed on tabIndex, so this runs on first composition and again on every tab switch. Nothing
    // is logged while logged out, and any index that isn't the Program tab (including one past the
    // end of tabs, which getOrNull turns into null) is logged as results.
    LaunchedEffect(tabIndex) {
        if (state.isLoggedIn()) {
            if (tabs.getOrNull(tabIndex) == MatchCenterTab.Program) {
                AnalyticsUtil.trackScreenName(activity, "mymatches/matches")
            } else {
                AnalyticsUtil.trackScreenName(activity, "mymatches/results")
            }
        }
    }

    AppTheme {
        HockeyPullToRefreshBox(
            refreshing = refreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.zIndex(0f)
            ) {

                MatchCenterTabs(tabs, tabIndex, setTabIndex)

                AnimatedContent(
                    targetState = tabIndex,
                    transitionSpec = {
                        val duration = 400
                        val direction = if (targetState < initialState) {
                            AnimatedContentTransitionScope.SlideDirection.Right
                        } else {
                            AnimatedContentTransitionScope.SlideDirection.Left
                        }

                        slideIntoContainer(direction, tween(duration)) togetherWith
                                slideOutOfContainer(direction, tween(duration))
                    },
                    label = "myMatchesPagerAnimation"
                ) { targetIndex ->
                    val currentTab = tabs.getOrNull(targetIndex)
                    // Only the Program tab shows the ButtonRow. It shows in both branches, even
                    // when there is no list to act on.
                    if (currentTab == MatchCenterTab.Program) {
                        // The list needs both a login and at least one match. A logged-in user
                        // with no matches falls through to NotLoggedIn, which then shows the "no
                        // games" text instead of the login prompt.
                        if (matches.isNotEmpty() && state.isLoggedIn()) {
                            Column(
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                // With fill = false the list takes only the height it needs, up to
                                // what is left after ButtonRow. A short list leaves SpaceBetween
                                // to push the buttons to the bottom, and a long one scrolls rather
                                // than pushing them off screen.
                                MyMatchesList(
                                    matches,
                                    onMatchClick,
                                    Modifier.weight(1f, fill = false)
                                )
                                ButtonRow(toggleDialog, toggleRefereeDialog)
                            }
                        } else {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                // weight(1f) gives the message all the height above ButtonRow, so
                                // the message centres in that space and the buttons stay at the
                                // bottom.
                                NotLoggedIn(
                                    this,
                                    targetIndex,
                                    state.isLoggedIn(),
                                    loginCallback,
                                    Modifier.weight(1f)
                                )
                                ButtonRow(toggleDialog, toggleRefereeDialog)
                            }
                        }
                    } else {
                        // Non-Program tabs show the list alone, with no ButtonRow.
                        if (matches.isNotEmpty() && state.isLoggedIn()) {
                            MyMatchesList(matches, onMatchClick)
                        } else {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                NotLoggedIn(this, targetIndex, state.isLoggedIn(), loginCallback)
                            }
                        }
                    }
                }
            }
        }

    }

}

@Composable
private fun ButtonRow(
    onOutlinedClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(8.dp)
    ) {
        // Takes all width left after the Button, which only wraps its own label.
        OutlinedButton(
            onClick = onOutlinedClick,
            modifier = Modifier.weight(1f),
            border = BorderStroke(1.dp, colorResource(R.color.colorAccent)),
            content = { Text(stringResource(R.string.mymatches_show_my_referee_assignments)) }
        )
        Button(
            onClick = onButtonClick,
            modifier = Modifier.wrapContentWidth(),
            content = { Text(stringResource(R.string.mymatches_imya_add_all_referee_games)) }
        )
    }
}

@Composable
private fun NotLoggedIn(
    scope: ColumnScope,
    tabIndex: Int,
    loggedIn: Boolean,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_whistle),
            contentDescription = "@null",
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        Text(
            text = stringResource(
                if (tabIndex == 0) {
                    if (!loggedIn) R.string.no_my_games_not_logged_in else R.string.no_my_games
                } else {
                    if (!loggedIn) R.string.no_my_games_results_not_logged_in else R.string.no_my_games_results
                }
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = 8.dp, start = 32.dp, end = 32.dp)
        )
        // The login button appears only when logged out. A logged-in user sees just the icon and
        // the "no games" text.
        if (!loggedIn)
            Button(
                onClick = onLoginClick,
                content = { Text(stringResource(R.string.action_login)) }
            )
    }

}
