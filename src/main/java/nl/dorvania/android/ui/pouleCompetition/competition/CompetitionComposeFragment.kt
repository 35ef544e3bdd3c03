/*
 * Shows one competition or poule with its standings, program and results, either as its own
 * navigation destination or embedded in the match center pager. The fragment inflates a
 * view-binding layout whose ComposeView hosts CompetitionScreen, and both read PouleViewState from
 * a Mavericks view model. The Compose tree collects state itself, while invalidate updates the
 * view-based app bar title, logo and follow button on each state change. User actions go back to
 * the view model as UiAction values through submitAction, and navigation picks its generated
 * action from the current destination. getPouleNameForCompetition derives the label shown in the
 * poule selector.
 */
package nl.dorvania.android.ui.pouleCompetition.competition

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import coil3.load
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.shape.MaterialShapeDrawable
import java.util.Locale
import kotlinx.coroutines.launch
import me.tatarka.compose.collapsable.CollapsableColumn
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.CompetitionEmbed
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Poule
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.ui.CompetitionSelector
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.MatchCenterTab
import nl.dorvania.android.core.ui.MatchCenterTabs
import nl.dorvania.android.core.ui.OverviewTab
import nl.dorvania.android.core.ui.ProgramOrResultTab
import nl.dorvania.android.core.ui.dialogs.LegendDialog
import nl.dorvania.android.core.ui.dialogs.PouleSelectionDialog
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.databinding.FragmentCompetitionDetailComposeBinding
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.ui.more.events.compose.EventRow
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewModel
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewState
import nl.dorvania.android.ui.pouleCompetition.poule.UiAction
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import okhttp3.internal.toImmutableList

class CompetitionComposeFragment : Fragment(), MavericksView {

    /**
     * Set in onCreateView; invalidate and the app bar setup both read the view widgets through
     * this property.
     */
    var binding by autoCleared<FragmentCompetitionDetailComposeBinding>()

    /**
     * Scoped to this fragment by Mavericks, so the Compose content, the click handlers and
     * invalidate all share one PouleViewState.
     */
    private val viewModel: PouleViewModel by fragmentViewModel()

    /**
     * Supplies competitionId, teamId and competitionType, which feed navigation arguments and the
     * analytics screen name.
     */
    private val args: CompetitionComposeFragmentArgs by navArgs()

    private fun onEventClick(eventId: Long) {
        val uri = Uri.parse("hockey://event/$eventId")
        navigateSafe(uri, navOptions {
            restoreState = true
        })
    }

    /**
     * The same fragment can sit in the match center pager or be its own destination, and each has
     * its own generated Directions class, so the nav controller's current destination decides
     * which action to use. If the destination is neither id, the click does nothing. The
     * competition type comes from the args, but the poule or competition id comes from the match
     * itself.
     */
    private fun onMatchClick(match: PartialMatch) {
        val destId = findNavController().currentDestination?.id

        when (destId) {
            R.id.matchCenterPagerFragment -> {
                navigateSafe(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToMatchDetailPagerFragment(
                    match.id,
                    args.competitionType,
                    match.pouleOrCompetitionId
                ))
            }
            R.id.competitionComposeFragment -> {
                navigateSafe(CompetitionComposeFragmentDirections.actionCompetitionComposeFragmentToMatchDetailPagerFragment(
                    match.id,
                    args.competitionType,
                    match.pouleOrCompetitionId
                ))
            }
        }
    }

    /**
     * withState reads one snapshot of the state so the current viewType goes to the score options
     * screen, using the same two-way choice of action as onMatchClick.
     */
    private fun onShowScoreSettings() {
        withState(viewModel) { state ->
            val destId = findNavController().currentDestination?.id

            when (destId) {
                R.id.matchCenterPagerFragment -> {
                    navigateSafe(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToScoreOptionsFragment(
                        args.competitionId,
                        args.teamId,
                        state.viewType
                    ))
                }
                R.id.competitionComposeFragment -> {
                    navigateSafe(CompetitionComposeFragmentDirections.actionCompetitionComposeFragmentToScoreOptionsFragment(
                        args.competitionId,
                        args.teamId,
                        state.viewType
                    ))
                }
            }
        }
    }

    /**
     * Records the analytics tap before navigating, then passes the current viewType the same way
     * as onShowScoreSettings.
     */
    private fun onShowStandingDetails() {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", "fullscreen")

        withState(viewModel) { state ->
            val destId = findNavController().currentDestination?.id

            when (destId) {
                R.id.matchCenterPagerFragment -> {
                    navigateSafe(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToStandingDetailsFragment(
                        args.competitionId,
                        args.teamId,
                        state.viewType
                    ))
                }
                R.id.competitionComposeFragment -> {
                    navigateSafe(CompetitionComposeFragmentDirections.actionCompetitionComposeFragmentToStandingDetailsFragment(
                        args.competitionId,
                        args.teamId,
                        state.viewType
                    ))
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns the root view itself and the
        // container attaches it.
        binding = FragmentCompetitionDetailComposeBinding.inflate(inflater, container, false)
        binding.apply {
            // A shape drawable with an elevation overlay serves as the status bar foreground of
            // the app bar.
            val appbarBackground = MaterialShapeDrawable.createWithElevationOverlay(requireContext())

            appbar.setStatusBarForeground(appbarBackground)

            topAppBar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Always shown; invalidate sets its text, icon and click listener from state.
            bFavorite.visibility = View.VISIBLE

            // hide the app bar if we're in the match center viewpager
            if (parentFragment is MatchCenterPagerFragment) {
                // invalidate still writes the title and logo into these views while they are
                // hidden.
                appbar.visibility = View.GONE
            }


            // Disposes the composition when the fragment's view lifecycle ends, so the Compose
            // tree does not outlive the binding it was set up with.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                // Recomposes this block whenever the view model publishes a new state.
                val state by viewModel.collectAsState()
                // Only the selected tab survives configuration changes; the dialog flags below use
                // plain remember and reset to false.
                var tabIndex by rememberSaveable { mutableIntStateOf(0) }
                var showPouleDialog by remember { mutableStateOf(false) }
                var showLegend by remember { mutableStateOf(false) }
                // Keyed on uiState, so the value is recreated as true or false each time uiState
                // changes, and true only while it is Loading.
                var isRefreshing by remember(state.uiState) { mutableStateOf(state.uiState == UiState.Loading) }
                val pullRefreshState = rememberPullToRefreshState()

                // Rebuilt on each recomposition in a fixed order, with only non-empty lists
                // getting a tab. For example, empty standings with a non-empty program and results
                // give [Program, Results].
                val matchCenterTabs = mutableListOf<MatchCenterTab>()

                if (state.standings.isNotEmpty()) {
                    matchCenterTabs.add(MatchCenterTab.Standings)
                }

                if (state.matchesProgram.isNotEmpty()) {
                    matchCenterTabs.add(MatchCenterTab.Program)
                }

                if (state.matchesResult.isNotEmpty()) {
                    matchCenterTabs.add(MatchCenterTab.Results)
                }

                // Clamps a saved or stale index when the tab list shrinks. For example, index 2
                // with only two tabs resets to 0, and so does any index when there are no tabs.
                if (tabIndex >= matchCenterTabs.size) {
                    tabIndex = 0
                }

                // Draws the dialog only when poule data exists and holds more than one poule;
                // otherwise nothing appears even while the flag is true.
                if (showPouleDialog) {
                    state.combinedPouleData?.let {
                        val poules = it.poules

                        if (poules.count() > 1) {
                            val mutablePoules = poules.toMutableList()

                            // without a team, add an item for all poules
                            // we use an id of -1L for this
                            if (state.teamId == 0L) {
                                // The synthetic entry copies the first poule's competition fields
                                // and replaces only the name with the all poules string.
                                val firstPoule = poules.first()
                                val firstPouleCompetition = firstPoule.competition

                                val embed = CompetitionEmbed(
                                    className = firstPouleCompetition.className,
                                    id = firstPouleCompetition.id,
                                    name = getString(R.string.all_poules),
                                    periodName = firstPouleCompetition.periodName,
                                    districtName = firstPouleCompetition.districtName,
                                    nationalCompetitionId = firstPouleCompetition.nationalCompetitionId,
                                    nationalCompetitionName = firstPouleCompetition.nationalCompetitionName
                                )

                                // The id -1L is the value that getPouleNameForCompetition maps
                                // back to the all poules label.
                                val allPoules = Poule(
                                    id = -1L,
                                    competition = embed,
                                    name = ""
                                )

                                // Inserted at index 0 so the all poules choice is listed first.
                                mutablePoules.add(0, allPoules)
                            }

                            // Forces the light theme for the dialog regardless of the system
                            // setting.
                            AppTheme(useDarkTheme = false) {
                                PouleSelectionDialog(
                                    poules = mutablePoules.toImmutableList(),
                                    togglePouleDialog = { showPouleDialog = it },
                                    changePoule = { pouleId, competitionId ->
                                        if (args.competitionType == CompetitionType.National) {
                                            // National competitions are narrowed to a poule by
                                            // poule id; every other type is switched by the
                                            // poule's competition id.
                                            viewModel.submitAction(UiAction.ChangePoule(pouleId))
                                        } else {
                                            viewModel.submitAction(UiAction.ChangePoule(competitionId))
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                if (showLegend) {
                    AppTheme(useDarkTheme = false) {
                        LegendDialog(
                            setShowDialog = { showLegend = it }
                        )
                    }
                }

                // The tab index and both dialog flags live in this block, and CompetitionScreen
                // changes them only through the setter lambdas.
                CompetitionScreen(
                    state = state,
                    tabIndex = tabIndex,
                    setTabIndex = { tabIndex = it },
                    togglePouleDialog = { showPouleDialog = it },
                    toggleLegend = { showLegend = it },
                    tabs = matchCenterTabs,
                    onMatchClick = ::onMatchClick,
                    refreshing = isRefreshing,
                    pullToRefreshState = pullRefreshState,
                    onShowScoreSettings = ::onShowScoreSettings,
                    onShowStandingDetails = ::onShowStandingDetails,
                    onEventClick = ::onEventClick,
                    onRefresh = { viewModel.submitAction(UiAction.Refresh) }
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // teamId is checked before the competition type, so any team view is logged under the
        // international path. For example, competition 12 and team 34 log
        // competitions/international/12/team/34.
        if (args.teamId != 0L) {
            AnalyticsUtil.trackScreenName(requireActivity(), String.format(Locale.getDefault(), "competitions/international/%d/team/%d", args.competitionId, args.teamId))
        } else if (args.competitionType == CompetitionType.International) {
            AnalyticsUtil.trackScreenName(requireActivity(), String.format(Locale.getDefault(), "competitions/international/%d", args.competitionId))
        } else {
            AnalyticsUtil.trackScreenName(requireActivity(), String.format(Locale.getDefault(), "competitions/national/%d", args.competitionId))
        }
    }

    /**
     * Mavericks calls this on state changes. Each call rewrites the follow button's text and icon
     * from isFavorite.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        if (state.isFavorite) {
            binding.bFavorite.text = getString(R.string.following)
            binding.bFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp)
        } else {
            binding.bFavorite.text = getString(R.string.follow)
            binding.bFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_add_24)
        }

        // The title and logo are set only once poule data has loaded. A non-zero teamId shows the
        // team's name and logo; otherwise the competition's are shown.
        state.combinedPouleData?.let { combinedPouleData ->
            if (state.teamId != 0L) {
                binding.tvTitle.text = combinedPouleData.team?.name
                binding.topAppBar.title = state.combinedPouleData.team?.name

                binding.ivClubLogo.load(combinedPouleData.team?.logo)
            } else {
                binding.tvTitle.text = combinedPouleData.competition?.name
                binding.topAppBar.title = state.combinedPouleData.competition?.name

                binding.ivClubLogo.load(combinedPouleData.competition?.logo)
            }

            // Each call replaces the click listener, capturing favoriteId, teamId and
            // competitionId from this snapshot, so a tap acts on the state from the most recent
            // invalidate. Team favorites are added and deleted with the teamId. Competition
            // favorites are deleted with a null team and added by competitionId.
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
            } else {
                if (state.isFavorite) {
                    binding.bFavorite.setOnClickListener {
                        AnalyticsUtil.trackUIAction(requireContext(), "tap", "favorite-del")
                        viewModel.submitAction(UiAction.DeleteFavorite(state.favoriteId, null))
                    }
                } else {
                    binding.bFavorite.setOnClickListener {
                        AnalyticsUtil.trackUIAction(requireContext(), "tap", "favorite-add")
                        viewModel.submitAction(UiAction.AddFavoriteCompetition(state.competitionId))
                    }
                }
            }
        }
    }
}

/**
 * Lays out the optional event row, the poule selector, the tab row and a pager inside a
 * pull-to-refresh box. The pager and the tab row stay in sync in both directions through tabIndex.
 */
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
    // Recomputed only when the state object changes, not on every recomposition.
    val pouleName = remember(state) { getPouleNameForCompetition(state, context) }
    // The page count lambda reads tabs.size, so the pager follows the current tab list; the
    // initial page only matters when the pager state is first created.
    val pagerState = rememberPagerState(initialPage = tabIndex) { tabs.size }
    val scope = rememberCoroutineScope()

    // Keyed on settledPage, so it runs once each time a swipe settles and writes that page back as
    // the selected tab.
    LaunchedEffect(pagerState.settledPage) {
        setTabIndex(pagerState.settledPage)
    }

    val behavior = rememberCollapsableTopBehavior()

    AppTheme {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            // Nested scroll interop passes Compose scrolling to the hosting view hierarchy. The
            // collapsing behavior's connection is added only when an event row exists to collapse.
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
                        // The event row carries the collapse modifier, so it shrinks as the
                        // content below it scrolls.
                        CollapsableColumn(
                            behavior = behavior,
                        ) {
                            EventRow(
                                event = state.event,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .collapse(),
                                shape = RoundedCornerShape(0.dp),
                                onEventClick = onEventClick,
                            )
                        }
                    }

                    // pouleCount is the number of real poules, without the synthetic all poules
                    // entry that the dialog adds.
                    state.combinedPouleData?.let { data ->
                        CompetitionSelector(
                            pouleName = pouleName,
                            pouleCount = data.poules.size,
                            onChangePoule = togglePouleDialog
                        )
                    }

                    if (tabs.isNotEmpty()) {
                        // A tap sets the index at once and then animates the pager. When the pager
                        // settles, the effect above writes the same index again.
                        MatchCenterTabs(
                            tabs = tabs.toImmutableList(),
                            tabIndex = tabIndex,
                            setTabIndex = {
                                setTabIndex(it)
                                scope.launch {
                                    pagerState.animateScrollToPage(it)
                                }
                            },
                        )
                    } else {
                        // Shown when every list is empty; the pager below then has zero pages.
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
                                    list = state.matchesProgram,
                                    onMatchClick = onMatchClick,
                                    currentTeamId = state.teamId,
                                )
                            }
                            MatchCenterTab.Results -> {
                                ProgramOrResultTab(
                                    list = state.matchesResult,
                                    onMatchClick = onMatchClick,
                                    currentTeamId = state.teamId,
                                )
                            }
                            // The standings tab shows the overview matches together with the table
                            // and the score options.
                            MatchCenterTab.Standings -> {
                                OverviewTab(
                                    list = state.matchesOverview,
                                    standings = state.standings,
                                    currentTeamId = state.teamId,
                                    toggleLegend = toggleLegend,
                                    onMatchClick = onMatchClick,
                                    onShowStandingDetails = onShowStandingDetails,
                                    onShowScoreSettings = onShowScoreSettings,
                                    scoreOptions = state.scoreViewOptions,
                                )
                            }
                            else -> {}
                        }
                    }
                }

                // Declared after the Column inside the Box, so it draws on top of the content.
                HockeyPullToRefreshIndicator(
                    isRefreshing = refreshing,
                    state = pullToRefreshState,
                )
            }
        }
    }
}

/**
 * Returns an empty string before poule data loads. For international competitions it joins the
 * competition name and className with " - " and drops blank parts, so "A" and "B" give "A - B" and
 * a blank className gives "A".
 */
fun getPouleNameForCompetition(state: PouleViewState, context: Context): String {
    val data = state.combinedPouleData ?: return ""
    val pouleName = mutableListOf<String?>()

    if (state.competitionType == CompetitionType.International) {
        val competitionName = listOf(
            data.competition?.name,
            data.competition?.className
        ).filter { !it.isNullOrBlank() }.joinToString(" - ")

        pouleName.add(competitionName)
    } else {
        // For other types: with no poules, or with no pouleId and several poules, the label is all
        // poules. With no pouleId and one poule, it is that poule's competition name. A pouleId of
        // -1L means all poules. Any other pouleId uses the matching poule's competition name.
        // Every lookup that finds no name falls back to all poules.
        if ((state.pouleId != null || data.poules.size <= 1) && data.poules.isNotEmpty()) {
            if (state.pouleId == null || state.pouleId != -1L) {
                if (state.pouleId == null) {
                    pouleName.add(
                        data.poules.firstOrNull()?.competition?.name ?: context
                            .getString(R.string.all_poules)
                    )
                } else {
                    pouleName.add(
                        data.poules.find { it.id == state.pouleId }?.competition?.name
                            ?: context.getString(R.string.all_poules)
                    )
                }
            } else {
                pouleName.add(context.getString(R.string.all_poules))
            }
        } else {
            pouleName.add(context.getString(R.string.all_poules))
        }
    }

    // Each branch adds exactly one entry, so the join returns that entry unchanged.
    return pouleName.filterNotNull().joinToString(" - ")
}
