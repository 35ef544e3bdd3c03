/*
 * Shows the user's matches in a Compose screen hosted by a fragment, with a Program tab and a
 * Results tab, pull-to-refresh and two dialogs for code entry and referee assignments. The
 * fragment collects state from a Mavericks view model, picks the match list for the selected tab,
 * and owns the dialog flags that the screen's buttons toggle. MyMatchScreen draws the tabs and
 * animated tab content, and ButtonRow and NotLoggedIn are leaf pieces inside it. Navigation and
 * activity launches are passed down as fragment method references, so the composables receive them
 * only as callbacks.
 */
package nl.dorvania.android.ui.matchcenter.mymatches

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.ui.HockeyPullToRefreshBox
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.MyMatchesList
import nl.dorvania.android.core.ui.dialogs.CodeDialog
import nl.dorvania.android.core.ui.dialogs.RefereeDialog
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.databinding.FragmentComposeBinding
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.ui.matchcenter.mymatches.verification.VerificationCodeFragment
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

@Suppress("TooManyFunctions")
class MyMatchesComposeFragment : Fragment() {

    /**
     * Assigned once in onCreateView and read back there to return the root view.
     */
    private var binding: FragmentComposeBinding by autoCleared()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComposeBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                // Ties disposal of the composition to the fragment view's lifecycle, so it is torn
                // down with the view rather than when the ComposeView is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Obtained inside setContent, so both the view model lookup and the state
                    // collection run within the composition.
                    val viewModel: MyMatchesViewModel = mavericksViewModel()
                    val state by viewModel.collectAsState()

                    // Saved state keeps the selected tab across configuration changes; index 0 is
                    // Program and 1 is Results, matching the order of matchTabs.
                    val intState = rememberSaveable { mutableIntStateOf(0) }
                    val selectedTabIndex: Int = intState.intValue
                    val onTabTapped: (Int) -> Unit = {
                        intState.intValue = it
                    }
                    val matchTabs = listOf(MatchCenterTab.Program, MatchCenterTab.Results)
                    // Keyed on uiState, so a fresh MutableState is built whenever uiState changes:
                    // Loading gives true, and any later non-Loading value gives false.
                    val isRefreshing = remember(state.uiState) {
                        mutableStateOf(state.uiState == UiState.Loading)
                    }
                    val refreshState = rememberPullToRefreshState()
                    // Keyed on the view model so the refresh lambda keeps the same identity across
                    // recompositions.
                    val refreshCallback = remember(viewModel) {
                        {
                            viewModel.submitAction(UiAction.Refresh)
                        }
                    }

                    // Results are shown in reverse of the state's order, so a list [a, b, c] is
                    // displayed as [c, b, a].
                    val matchInfos = if (selectedTabIndex == 0) {
                        state.matchesProgram
                    } else {
                        state.matchesResult.reversed()
                    }

                    // First two refereed matches, preceded by an entry for the user's own game
                    val samples = state.matchesProgram
                        .asSequence()
                        .filter { it.role == MatchRole.Referee }
                        .map { it.id to "${it.homeTeam.name} - ${it.awayTeam.name}" }
                        .take(2)
                        .toMutableList()
                    // The own-game entry uses id 0L and is added only when at least one refereed
                    // match exists, so the list holds 0, 2 or 3 entries. With three refereed
                    // matches, take(2) keeps two and the prefix makes three; with one, it makes
                    // two.
                    if (samples.isNotEmpty()) samples.add(0, 0L to getString(R.string.fluittoolkit_own_game))
                    // Plain remember, so both dialog flags reset to false when the activity is
                    // recreated.
                    val showInfoDialog = remember { mutableStateOf(false) }
                    val showFluittoolkitDialog = remember { mutableStateOf(false) }

                    // When logged in, this flag acts as a one-shot trigger. The code sheet is
                    // shown and the flag is reset during composition, so CodeDialog is
                    // only composed for logged-out users.
                    if (showInfoDialog.value) {
                        if (state.isLoggedIn) {
                            onEnterCodeLoggedIn()
                            showInfoDialog.value = false
                        }
                        else AppTheme {
                            CodeDialog(
                                toggleDialog = {
                                    showInfoDialog.value = false
                                },
                                onEnterCode = this@MyMatchesComposeFragment::onEnterCode,
                            )
                        }
                    }

                    if (showFluittoolkitDialog.value) {
                        // With no refereed matches there is nothing to pick from, so this goes
                        // straight to the referee toolkit instead of composing the dialog.
                        if (samples.isNotEmpty()) {
                            // Runs during composition, so it executes each time this branch is
                            // recomposed while the flag is true.
                            AnalyticsUtil.trackUIAction(requireContext(), "tap", "my-matches-fluittoolkit")
                            AppTheme {
                                RefereeDialog(
                                    toggleDialog = {
                                        showFluittoolkitDialog.value = false
                                    },
                                    refereeToolkitCallback = this@MyMatchesComposeFragment::refereeToolkitCallback,
                                    myMatchDetailCallBack = this@MyMatchesComposeFragment::myMatchDetailCallBack,
                                    matchesAsReferee = samples
                                )
                            }
                        } else fluitToolKitCallback()
                    }

                    // toggleDialog and toggleRefereeDialog toggle their flags, so tapping the entry
                    // again while a dialog is open closes it.
                    MyMatchScreen(
                        state = state,
                        tabIndex = selectedTabIndex,
                        setTabIndex = onTabTapped,
                        matches = matchInfos,
                        loginCallback = this@MyMatchesComposeFragment::loginCallback,
                        toggleDialog = { showInfoDialog.value = !showInfoDialog.value },
                        toggleRefereeDialog = { showFluittoolkitDialog.value = !showFluittoolkitDialog.value },
                        onMatchClick = this@MyMatchesComposeFragment::onMatchClick,
                        tabs = matchTabs,
                        pullToRefreshState = refreshState,
                        refreshing = isRefreshing.value,
                        onRefresh = refreshCallback
                    )
                }
            }
        }
        // The root holds the ComposeView whose content was set above.
        return binding.root
    }

    /**
     * Shows VerificationCodeFragment on the activity's fragment manager under the tag
     * "fragment_edit_name". It does nothing when the fragment has no activity.
     */
    private fun onEnterCodeLoggedIn() {
        activity?.supportFragmentManager?.let { fm ->
            VerificationCodeFragment().show(fm, "fragment_edit_name")
        }
    }

    /**
     * Logged-out code entry opens the same sign-on activity as loginCallback, but without the
     * analytics event.
     */
    private fun onEnterCode() {
        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Logs the tap before launching sign-on, using a resource string as the event label.
     */
    private fun loginCallback() {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", getString(R.string.analytics_sso_login))
        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Used only when the toolkit flag is set and there are no refereed matches. It navigates to
     * the same destination as refereeToolkitCallback.
     */
    private fun fluitToolKitCallback() {
        navigateSafe(
            MatchCenterPagerFragmentDirections
                .actionMatchCenterPagerFragmentToRefereeToolkitFragment()
        )
    }

    /**
     * Handed to RefereeDialog as the toolkit action.
     */
    private fun refereeToolkitCallback() {
        navigateSafe(
            MatchCenterPagerFragmentDirections
                .actionMatchCenterPagerFragmentToRefereeToolkitFragment()
        )
    }

    /**
     * Receives an id from one of the RefereeDialog entries and opens the same detail destination
     * as onMatchClick.
     */
    private fun myMatchDetailCallBack(matchId: Long) {
        navigateSafe(
            MatchCenterPagerFragmentDirections.
                actionMatchCenterPagerFragmentToMyMatchDetailFragment(
                    matchId
                )
        )
    }

    /**
     * Opens match detail for a tapped row in either tab.
     */
    private fun onMatchClick(match: PartialMatch) {
        navigateSafe(
            MatchCenterPagerFragmentDirections.
                actionMatchCenterPagerFragmentToMyMatchDetailFragment(
                    match.id
                )
        )
    }
}

/**
 * Renders tabs, pull-to-refresh and the animated content for the chosen tab. It picks list or
 * placeholder from login state and whether the passed list is empty, and shows the button row only
 * on the Program tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    // Keyed on tabIndex, so it reruns on each tab change with the state current at that moment;
    // logging in without switching tabs does not trigger it. Only logged-in users are tracked.
    LaunchedEffect(tabIndex) {
        if (state.isLoggedIn) {
            // getOrNull means any index that is not Program, including an out-of-range one, is
            // logged as results.
            if (tabs.getOrNull(tabIndex) == MatchCenterTab.Program) {
                AnalyticsUtil.trackScreenName(activity, "mymatches/matches")
            } else {
                AnalyticsUtil.trackScreenName(activity, "mymatches/results")
            }
        }
    }

    AppTheme {
        HockeyPullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.zIndex(0f)
            ) {

                MatchCenterTabs(tabs, tabIndex, setTabIndex)

                // Moving to a lower index slides content right and moving to a higher one slides
                // it left; 0 to 1 uses Left. Enter and exit share the same 400 ms tween.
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
                    // Choosing by tab value instead of raw index keeps this correct if the tabs
                    // list is reordered.
                    if (currentTab == MatchCenterTab.Program) {
                        if (matches.isNotEmpty() && state.isLoggedIn) {
                            Column(
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                // weight with fill = false lets the list take only the height it
                                // needs while stopping it from pushing the button row off screen.
                                MyMatchesList(
                                    matches,
                                    onMatchClick,
                                    Modifier.weight(1f, fill = false)
                                )
                                ButtonRow(toggleRefereeDialog, toggleDialog)
                            }
                        } else {
                            // Also reached by logged-in users with an empty program. The
                            // placeholder text then changes, and the button row stays available.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                // weight(1f) makes the placeholder fill the free space, which pins
                                // ButtonRow to the bottom.
                                NotLoggedIn(
                                    this,
                                    targetIndex,
                                    state.isLoggedIn,
                                    loginCallback,
                                    Modifier.weight(1f)
                                )
                                ButtonRow(toggleRefereeDialog, toggleDialog)
                            }
                        }
                    } else {
                        // The Results tab has no button row and shows the list directly when it
                        // has content.
                        if (matches.isNotEmpty() && state.isLoggedIn) {
                            MyMatchesList(matches, onMatchClick)
                        } else {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.fillMaxSize()
                            ) {
                                NotLoggedIn(this, targetIndex, state.isLoggedIn, loginCallback)
                            }
                        }
                    }
                }
            }
        }

    }

}

/**
 * The outlined button takes the free width and the filled one wraps its text. In MyMatchScreen,
 * the outlined button toggles the referee dialog and the filled one toggles code entry.
 */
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

/**
 * Empty-state message and optional login button, used both for logged-out users and for logged-in
 * users with no matches.
 */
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
        // Message is picked from tab index and login state, for example index 1 while logged in
        // gives no_my_games_results. The index is compared to 0 directly, not through the tabs
        // list.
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
        // The login button appears only when logged out. Logged-in users with no matches see the
        // message alone.
        if (!loggedIn)
            Button(
                onClick = onLoginClick,
                content = { Text(stringResource(R.string.action_login)) }
            )
    }

}
