/*
 * Hosts the feed screen as a Mavericks fragment whose Compose UI is built in onCreateView from
 * slices of MyFeedViewModel state. The top bar and sections receive the fragment itself, so their
 * taps call back into its public methods. Those methods turn taps into deep-link navigation,
 * analytics events or UiAction submissions. The view model owns all state, and changes flow back
 * into the UI through collectAsState and into one-off navigation through invalidate. onViewCreated
 * refreshes the feed and logs the screen name each time the view resumes, while invalidate reacts
 * to onboarding and tab-order changes.
 */
package nl.dorvania.android.ui.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.compose.collectAsState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.model.FeedMatchesLink
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.FeedMatchType
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.openCustomTab

@OptIn(
    ExperimentalMaterial3WindowSizeClassApi::class,
    ExperimentalMaterial3Api::class
)
/**
 * MavericksView makes Mavericks call invalidate on state updates; the Compose content reads the
 * same state separately through collectAsState selectors.
 */
class MyFeedFragment : Fragment(), MavericksView {

    /**
     * fragmentViewModel scopes the view model to this fragment, so it survives configuration
     * changes but not the fragment's removal.
     */
    private val viewModel: MyFeedViewModel by fragmentViewModel()


    /**
     * Both branches pop back to the graph's start destination, saving its state, and restore any
     * saved state of the target, so repeated taps do not keep growing the back stack.
     */
    fun onMatchClick(match: PartialMatch, type: FeedMatchType) {
        when (type) {
            FeedMatchType.MATCH -> {
                // Navigate to match detail pager
                navigateSafe(
                    "hockey://matchDetailPager/${match.id}/${match.competitionType}/${match.competitionId}".toUri(),
                    navOptions {
                        restoreState = true
                        popUpTo(findNavController().graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                )
            }

            FeedMatchType.MY_MATCH -> {
                // Navigate to the detail screen of my own match
                navigateSafe(
                    "hockey://myMatchDetail/${match.id}".toUri(),
                    navOptions {
                        restoreState = true
                        popUpTo(findNavController().graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                )
            }
        }
    }

    /**
     * MATCH links navigate only when both pouleId and teamId are present, and otherwise the tap
     * does nothing; MY_MATCH ignores the link's fields and always goes to the match-center
     * destination.
     */
    fun onMatchLinkClick(link: FeedMatchesLink, type: FeedMatchType) {
        when (type) {
            FeedMatchType.MATCH -> {
                // Navigate to Compose team detail screen
                if (link.pouleId != null && link.teamId != null) {
                    navigateSafe(
                        "hockey://teamDetailCompose/${link.pouleId}/${link.teamId}".toUri(),
                        navOptions {
                            restoreState = true
                            popUpTo(findNavController().graph.findStartDestination().id) {
                                saveState = true
                            }
                        }
                    )
                }
            }

            FeedMatchType.MY_MATCH -> {
                navigateSafe(R.id.nav_match_center)
            }
        }
    }

    /**
     * Logs the tap first, then hands the poll and option ids to the view model, which carries out
     * the vote.
     */
    fun onVote(pollId: Int, optionId: Int) {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", "vote-poll")
        viewModel.submitAction(UiAction.Vote(pollId, optionId))
    }

    /**
     * The preview flag is submitted before the sign-on activity starts, so it is recorded even if
     * the user backs out of sign-on.
     */
    fun login() {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", getString(R.string.analytics_sso_login))
        viewModel.submitAction(UiAction.MarkFeedPreviewShown)
        requireActivity().startActivity(Intent(requireContext(), SingleSignOnActivity::class.java))
    }

    /**
     * Both actions go to the view model in this order: first the preview is marked shown, then the
     * feed is removed from the bottom navigation.
     */
    fun hideFeed() {
        AnalyticsUtil.trackUIAction(context, "tap", "tab-del")
        viewModel.submitAction(UiAction.MarkFeedPreviewShown)
        viewModel.submitAction(UiAction.HideFeedFromNav)
    }

    fun onOpenUrl(url: String) {
        requireContext().openCustomTab(url)
    }

    /**
     * Lets the composables mark the preview as seen without any analytics or navigation.
     */
    fun markPreviewShown() {
        viewModel.submitAction(UiAction.MarkFeedPreviewShown)
    }

    /**
     * content returns a ComposeView; each collectAsState selector recomposes its readers only when
     * its own slice changes, so a feed update does not touch readers of isLoggedIn.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        val isLoggedIn by viewModel.collectAsState { state -> state.isLoggedIn }
        val didShowPreview by viewModel.collectAsState { state -> state.didShowPreview }
        val uiState by viewModel.collectAsState { state -> state.uiState }
        // Computed from the activity's window, so resizing or split-screen can change the size
        // class and with it widthFraction.
        val windowSizeClass = calculateWindowSizeClass(requireActivity())
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val collapsableBehavior = rememberCollapsableTopBehavior()
        val header by viewModel.collectAsState { state -> state.feed?.header }
        val sections by viewModel.collectAsState { state -> state.feed?.sections }
        val snackbarHostState = remember { SnackbarHostState() }

        // Launches on the composition's scope because showSnackbar suspends until the snackbar is
        // dismissed; the text is resolved with the current context.
        fun showSnackbar(text: UiText) {
            scope.launch {
                snackbarHostState.showSnackbar(text.asString(context), duration = SnackbarDuration.Short)
            }
        }

        // Expanded state of the actions menu, remembered here so it survives recomposition, and
        // handed to the top bar.
        val menuExpanded = remember { mutableStateOf(false) }

        // Sets the content's share of the window width: an Expanded window uses 55%, a Medium one
        // 70%, and a Compact one the full width. The checks run largest first because they use >=.
        val widthFraction = when {
            windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Expanded -> 0.55f
            windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium -> 0.7f
            else -> 1f
        }

        // Pixel height held as state and passed to the top bar as the holder itself; a change
        // recomposes topPaddingAsDp and everything that reads it.
        val topPadding = remember { mutableIntStateOf(0) }

        // Read once per composition and passed on, so the status bar and top bar agree on the
        // theme.
        val isSystemInDarkTheme = isSystemInDarkTheme()

        // The top bar counts as collapsed once it is more than 80% collapsed
        val isCollapsed by remember {
            // derivedStateOf turns the continuous fraction into a boolean, so readers recompose
            // only when the 0.8 threshold is crossed, not on every scrolled pixel.
            derivedStateOf {
                collapsableBehavior.state.collapsedFraction > 0.8f
            }
        }

        // Keyed on uiState, so each new Error value shows its message once; other states do
        // nothing, and an equal Error does not restart the effect.
        LaunchedEffect(uiState) {
            val state = uiState
            if (state is UiState.Error) {
                showSnackbar(state.text)
            }
        }

        // Runs on the first composition and again on each flip of isCollapsed, so the status bar
        // matches the top bar from the start.
        LaunchedEffect(isCollapsed) {
            updateStatusBar(isSystemInDarkTheme, requireActivity(), isCollapsed)
        }

        // Converts pixels to a bare dp Float: at density 2.5, 120 px gives 48f.
        val topPaddingAsDp = with(LocalDensity.current) { topPadding.intValue.toDp().value }


        AppTheme {
            // Zero contentWindowInsets stop Scaffold from padding the sections for the system
            // bars.
            Scaffold(
                Modifier
                    .let {
                        // isLoggedIn is nullable; only a true value wires content scrolling into
                        // the collapsing behaviour, so while it is null or false the top bar
                        // receives no scroll.
                        if (isLoggedIn == true) {
                            it.nestedScroll(collapsableBehavior.nestedScrollConnection)
                        } else {
                            it
                        }
                    },
                topBar = {
                    MyFeedTopBar(
                        isLoggedIn,
                        header,
                        collapsableBehavior,
                        didShowPreview,
                        isSystemInDarkTheme,
                        this@MyFeedFragment,
                        topPadding,
                        isCollapsed,
                        menuExpanded,
                        topPaddingAsDp,
                        widthFraction
                    )
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { paddingValues ->
                MyFeedSections(
                    paddingValues,
                    isLoggedIn,
                    this@MyFeedFragment,
                    windowSizeClass,
                    didShowPreview,
                    sections
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the view reaches RESUMED, a refresh is requested and collection starts; the
        // block is cancelled when the view leaves RESUMED and runs again on the next resume, so
        // the screen name is logged anew on every return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.submitAction(UiAction.Refresh)


                // mapNotNull skips states whose login status is still unknown, and
                // distinctUntilChanged logs once per value: null, true, true, false logs feed,
                // then feed-preview.
                viewModel.stateFlow
                    .mapNotNull { it.isLoggedIn }
                    .distinctUntilChanged()
                    .collect { isLoggedIn ->
                        if (isLoggedIn) {
                            AnalyticsUtil.trackScreenName(requireActivity(), "feed")
                        } else {
                            AnalyticsUtil.trackScreenName(requireActivity(), "feed-preview")
                        }
                    }
            }
        }
    }


    /**
     * expanded is owned by the caller; a dismiss request reports false through onToggleExpanded.
     */
    @Composable
    fun MyFeedActionsMenu(expanded: Boolean, onToggleExpanded: (Boolean) -> Unit) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onToggleExpanded(false) }
        ) {
            // Logout is delegated to the view model as an action.
            DropdownMenuItem(
                text = { androidx.compose.material3.Text(stringResource(R.string.logout)) },
                onClick = {
                    viewModel.submitAction(UiAction.Logout)
                }
            )
            // Opens the profile URL from resources in a custom tab instead of inside the app.
            DropdownMenuItem(
                text = { androidx.compose.material3.Text(stringResource(R.string.viewInBrowser)) },
                onClick = {
                    requireContext().openCustomTab(getString(R.string.profile_url))
                }
            )
            DropdownMenuItem(
                text = { androidx.compose.material3.Text(stringResource(R.string.edit_feed_background_image)) },
                onClick = {
                    findNavController().navigate(R.id.action_global_feedBackgroundImageFragment)
                }
            )
        }
    }


    /**
     * Called by Mavericks on state updates, so each one-off navigation here depends on state flags
     * rather than on a single event.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.shouldShowOnBoarding) {
            // The onboarding reset is submitted before navigating so that, once the view model
            // clears the flag, later invalidate calls do not navigate again.
            viewModel.submitAction(UiAction.ResetOnboarding)
            navigateSafe(MyFeedFragmentDirections.actionMyFeedFragmentToNavOnboarding())
        }

        // The feed is popped inclusively and replaced by the new first tab. It is named by the
        // view model: the graph's start destination may not have followed the new order yet.
        val newRoot = state.navigateToNewRootDest
        if (newRoot != null) {
            // The when is used as a value, so it must cover every BottomNavItem to compile; a new
            // tab needs a destination here.
            findNavController().navigate(
                when (newRoot) {
                    BottomNavItem.MyFeed -> R.id.nav_feed
                    BottomNavItem.MatchCenter -> R.id.nav_match_center
                    BottomNavItem.News -> R.id.nav_news
                    BottomNavItem.OranjeHockey -> R.id.nav_oranje_hockey
                    BottomNavItem.More -> R.id.nav_more
                },
                null,
                navOptions {
                    // Because the feed is gone from the stack, Back from the new root does not
                    // return to it.
                    popUpTo(R.id.myFeedFragment) {
                        inclusive = true
                    }
                })
        }
    }
}
