/*
 * Shows one team's poule view, with standings, program and results as swipeable tabs,
 * pull-to-refresh, a poule picker and a follow button. It works either on its own navigation
 * destination or inside MatchCenterPagerFragment. onCreateView sets up the View-based header and a
 * Compose tree that reads PouleViewState; the tab list and selected index live there and are
 * handed to FavoriteTeamScreen. Mavericks calls invalidate on each state change to refresh the
 * header title, logo and follow button. Each navigation handler branches on the nav controller's
 * current destination, so the same actions use the right directions from either host.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.load
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import java.util.Locale
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.OverviewTab
import nl.dorvania.android.core.ui.PouleSelector
import nl.dorvania.android.core.ui.ProgramOrResultTab
import nl.dorvania.android.core.ui.dialogs.LegendDialog
import nl.dorvania.android.core.ui.dialogs.PouleSelectionDialog
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.databinding.FragmentClubOrTeamDetailComposeBinding
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

/**
 * Keeps the View-based header (toolbar, logo, club info and follow buttons) driven by invalidate,
 * and the tab content driven by Compose, both fed from PouleViewModel state.
 */
internal class TeamComposeFragment : Fragment(), MavericksView {
    /**
     * Only assigned at the end of onCreateView, so onViewCreated and invalidate depend on
     * onCreateView having finished first.
     */
    private var binding by autoCleared<FragmentClubOrTeamDetailComposeBinding>()

    private val args by navArgs<TeamComposeFragmentArgs>()
    private val viewModel: PouleViewModel by fragmentViewModel()

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the property while the view is built, and is stored into the
        // property only after the Compose content is set.
        val binding = FragmentClubOrTeamDetailComposeBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.bClubInfo.isVisible = true
        binding.bFavorite.isVisible = true
        // When the parent fragment is MatchCenterPagerFragment, this fragment's own app bar is
        // hidden.
        if (parentFragment is MatchCenterPagerFragment) binding.appbar.isGone = true
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than with the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val model = mavericksViewModel<PouleViewModel, PouleViewState>()
                val state by model.collectAsState()
                // The tab index is saveable and survives configuration changes; the two dialog
                // flags use plain remember and reset to hidden.
                var tabIndex by rememberSaveable { mutableIntStateOf(0) }
                var pouleDialogShown by remember { mutableStateOf(false) }
                var legendDialogShown by remember { mutableStateOf(false) }
                // Recomputed only when uiState changes, and true only for UiState.Loading; it
                // drives both the pull gesture and the indicator.
                val isLoading by remember(state.uiState) { mutableStateOf(state.uiState == UiState.Loading) }
                val pullRefreshState = rememberPullToRefreshState()

                // Rebuilt on every recomposition, always in the order Standings, Program, Results
                // and with only the lists that are non-empty. With no standings, for example, tabs
                // is [Program, Results] at indices 0 and 1.
                val tabs = mutableListOf<MatchCenterTab>()
                if (state.standings.isNotEmpty()) tabs.add(MatchCenterTab.Standings)
                if (state.matchesProgram.isNotEmpty()) tabs.add(MatchCenterTab.Program)
                if (state.matchesResult.isNotEmpty()) tabs.add(MatchCenterTab.Results)
                // Resets an out-of-range index only while the state is Idle, so a saved index is
                // not thrown away while lists are still empty during loading. For example, index 2
                // with two tabs becomes 0.
                if (tabIndex >= tabs.size && state.uiState == UiState.Idle) tabIndex = 0
                // Maps the navigation argument to fixed positions 0, 1 and 2, whichever tabs
                // actually exist.
                val tabPosition = when (args.tab) {
                    PagerTab.Standings -> 0
                    PagerTab.Program -> 1
                    PagerTab.Results -> 2
                }
                // Runs again when args.tab changes or when combinedPouleData switches between null
                // and non-null. It applies tabPosition only if that index exists, so Results (2)
                // is ignored when there are only two tabs.
                LaunchedEffect(args.tab, state.combinedPouleData != null) {
                    if (tabPosition in tabs.indices) tabIndex = tabPosition
                }

                // The poule picker can only appear once combinedPouleData is loaded. Choosing a
                // poule submits ChangePoule with its id, and the callback's second argument is
                // ignored.
                if (pouleDialogShown) {
                    state.combinedPouleData?.let {
                        AppTheme {
                            PouleSelectionDialog(
                                it.poules,
                                { e -> pouleDialogShown = e },
                                { pouleId, _ ->
                                    model.submitAction(
                                        UiAction.ChangePoule(pouleId)
                                    )
                                }
                            )
                        }
                    }
                }

                // The legend dialog closes itself through the same boolean callback that
                // FavoriteTeamScreen uses to open it.
                if (legendDialogShown) {
                    AppTheme {
                        LegendDialog({ e -> legendDialogShown = e })
                    }
                }

                // initialPage only seeds the pager's first page; tabIndex is the live selection
                // that the tab row and the pager keep in sync.
                FavoriteTeamScreen(
                    state = state,
                    initialPage = tabPosition,
                    tabIndex = tabIndex,
                    setTabIndex = { tabIndex = it },
                    togglePouleDialog = { pouleDialogShown = it },
                    toggleLegend = { legendDialogShown = it },
                    onMatchClick = ::onMatchClick,
                    tabs = tabs,
                    refreshing = isLoading,
                    pullToRefreshState = pullRefreshState,
                    onShowScoreSettings = ::onShowScoreSettings,
                    onShowStandingDetails = {
                        state.pouleId?.let {
                            // Standing details open only when state.pouleId is non-null, and that
                            // id is widened to Long for the navigation arguments.
                            onShowStandingDetails(
                                state.teamId,
                                it.toLong()
                            )
                        }
                    },
                    onRefresh = { model.submitAction(UiAction.Refresh) }
                )
            }
        }
        // From this point onViewCreated and invalidate can reach the views through the property.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the screen name from the navigation arguments; pouleId 12 and teamId 34 give
        // "poule/12/team/34".
        AnalyticsUtil.trackScreenName(
            requireActivity(),
            String.format(
                Locale.getDefault(),
                "poule/%d/team/%d",
                args.pouleId,
                args.teamId
            )
        )
        // Reads the state at click time, not at setup time, and navigates to club info only when
        // the team has a non-null federationReferenceId.
        binding.bClubInfo.setOnClickListener {
            withState(viewModel) {
                it.combinedPouleData?.team?.federationReferenceId?.let { ref ->
                    navigateSafe(
                        TeamComposeFragmentDirections.actionTeamComposeFragmentToClubInfoFragment(
                            ref
                        )
                    )
                }
            }
        }
    }

    /**
     * When this fragment sits inside MatchCenterPagerFragment, the current destination is the
     * pager's, so its directions must be used. For any other destination the click does nothing.
     */
    private fun onMatchClick(match: PartialMatch) {
        when (findNavController().currentDestination?.id) {
            R.id.matchCenterPagerFragment -> {
                navigateSafe(
                    MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToMatchDetailPagerFragment(
                        matchId = match.id,
                        competitionType = match.competitionType,
                        competitionId = match.pouleOrCompetitionId
                    )
                )
            }

            R.id.teamComposeFragment -> {
                navigateSafe(
                    TeamComposeFragmentDirections.actionTeamComposeFragmentToMatchDetailPagerFragment(
                        matchId = match.id,
                        competitionType = match.competitionType,
                        competitionId = match.pouleOrCompetitionId
                    )
                )
            }
        }
    }

    /**
     * Uses the poule and team ids from the navigation arguments, whereas onShowStandingDetails
     * receives the ids held in the current state.
     */
    private fun onShowScoreSettings() {
        when (findNavController().currentDestination?.id) {
            R.id.matchCenterPagerFragment -> {
                navigateSafe(
                    MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToScoreOptionsFragment(
                        pouleOrCompetitionId = args.pouleId,
                        teamId = args.teamId,
                        viewType = PouleCompetitionViewType.Poule
                    )
                )
            }

            R.id.teamComposeFragment -> {
                navigateSafe(
                    TeamComposeFragmentDirections.actionTeamComposeFragmentToScoreOptionsFragment(
                        pouleOrCompetitionId = args.pouleId,
                        teamId = args.teamId,
                        viewType = PouleCompetitionViewType.Poule
                    )
                )
            }
        }
    }

    /**
     * Logs the tap before navigating, so it is logged even when neither destination matches.
     */
    private fun onShowStandingDetails(teamId: Long, pouleId: Long) {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", "fullscreen")
        when (findNavController().currentDestination?.id) {
            R.id.matchCenterPagerFragment -> {
                navigateSafe(
                    MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToStandingDetailsFragment(
                        pouleOrCompetitionId = pouleId,
                        teamId = teamId,
                        viewType = PouleCompetitionViewType.Poule
                    )
                )
            }

            R.id.teamComposeFragment -> {
                navigateSafe(
                    TeamComposeFragmentDirections.actionTeamComposeFragmentToStandingDetailsFragment(
                        pouleOrCompetitionId = pouleId,
                        teamId = teamId,
                        viewType = PouleCompetitionViewType.Poule
                    )
                )
            }
        }
    }

    /**
     * Applies the current state to the View-based header; the Compose content collects state on
     * its own.
     */
    override fun invalidate() = withState(viewModel) { state: PouleViewState ->
        state.combinedPouleData?.let { data ->
            binding.tvTitle.text = data.team?.name ?: ""

            // The logo is loaded with Coil from the team's logo, which may be null when the team
            // is absent.
            binding.ivClubLogo.load(data.team?.logo)

            binding.topAppBar.title = data.team?.name
        }

        // The follow button's listener is replaced on every invalidate, so each click uses the
        // latest favoriteId and teamId. While teamId is 0 no new listener is set.
        if (state.teamId != 0L) {
            if (state.isFavorite) {
                binding.bFavorite.setOnClickListener {
                    AnalyticsUtil.trackUIAction(requireContext(), "tap", "favorite-del")
                    viewModel.submitAction(UiAction.DeleteFavorite(state.favoriteId, state.teamId))
                }
            } else {
                binding.bFavorite.setOnClickListener {
                    AnalyticsUtil.trackUIAction(requireContext(), "tap", "favorite-add")
                    viewModel.submitAction(UiAction.AddFavorite(state.teamId))
                }
            }
        }

        // Show/Hide Club Info button
        binding.bClubInfo.isVisible = state.combinedPouleData?.team?.federationReferenceId != null

        // Label and icon follow isFavorite, whether or not a team id is known.
        if (state.isFavorite) {
            binding.bFavorite.text = getString(R.string.following)
            binding.bFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp)
        } else {
            binding.bFavorite.text = getString(R.string.follow)
            binding.bFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_add_24)
        }
    }
}

/**
 * Lays out the poule selector, the tab row or an empty message, and the tab pager, all under
 * pull-to-refresh. Tab selection moves both ways: a tab click scrolls the pager, and a settled
 * swipe reports back through setTabIndex.
 */
@ExperimentalFoundationApi
@OptIn(ExperimentalMaterial3Api::class)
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
    // pageCount is a lambda reading tabs, so the pager's page count follows the tab list as it
    // changes.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabs.size })
    // Keeps the caller's tab index in line with the page the pager settles on after a swipe.
    LaunchedEffect(pagerState.settledPage) {
        setTabIndex(pagerState.settledPage)
    }

    AppTheme {
        // nestedScroll with the interop connection passes Compose scrolling to an enclosing
        // View-based scrolling parent; pullToRefresh calls onRefresh when the pull gesture
        // completes.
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
                // The poule selector is shown only once combinedPouleData is available.
                state.combinedPouleData?.let {
                    PouleSelector(it, togglePouleDialog)
                }

                if (tabs.isNotEmpty())
                    // A tab click sets the index right away and then animates the pager; when the
                    // pager settles, the effect above reports the same page again.
                    MatchCenterTabs(tabs = tabs, tabIndex = tabIndex, setTabIndex = {
                        setTabIndex(it)
                        scope.launch { pagerState.animateScrollToPage(it) }
                    })

                // Shown only when all three lists are empty; the pager below then has zero pages.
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

                // getOrNull makes a page with no matching tab render nothing instead of throwing,
                // for example while the tab list is shrinking.
                HorizontalPager(state = pagerState) { page ->
                    when (tabs.getOrNull(page)) {
                        MatchCenterTab.Program -> ProgramOrResultTab(
                            state.matchesProgram,
                            onMatchClick,
                            state.teamId
                        )

                        // The Standings page also needs the overview matches, the score view
                        // options and the legend toggle, unlike the program and results pages.
                        MatchCenterTab.Standings -> OverviewTab(
                            state.matchesOverview,
                            state.standings,
                            state.teamId,
                            toggleLegend,
                            onMatchClick,
                            onShowStandingDetails = onShowStandingDetails,
                            onShowScoreSettings = onShowScoreSettings,
                            scoreOptions = state.scoreViewOptions
                        )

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
