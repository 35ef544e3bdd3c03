package nl.dorvania.android.ui.matchcenter.mymatches

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.ui.MatchCenterTab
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

    private var binding: FragmentComposeBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComposeBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                // The composition is disposed when the fragment's view lifecycle is destroyed, not
                // the fragment's own, so it never outlives the binding that holds it.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val viewModel: MyMatchesViewModel = mavericksViewModel()
                    val state by viewModel.collectAsState()

                    // rememberSaveable keeps the chosen tab across configuration changes. Index 0
                    // is Program and any other index is Results, matching the order of matchTabs.
                    val intState = rememberSaveable { mutableIntStateOf(0) }
                    val selectedTabIndex: Int = intState.intValue
                    val onTabTapped: (Int) -> Unit = {
                        intState.intValue = it
                    }
                    val matchTabs = listOf(MatchCenterTab.Program, MatchCenterTab.Results)
                    // Keyed on uiState, so the flag is rebuilt on every uiState change and is true
                    // only while the state is Loading.
                    val isRefreshing = remember(state.uiState) {
                        mutableStateOf(state.uiState == UiState.Loading)
                    }
                    val refreshState = rememberPullToRefreshState()
                    // Keyed on viewModel so the same lambda instance is passed on each
                    // recomposition.
                    val refreshCallback = remember(viewModel) {
                        {
                            viewModel.submitAction(UiAction.Refresh)
                        }
                    }

                    val matchInfos = if (selectedTabIndex == 0) {
                        state.matchesProgram
                    } else {
                        // Results are shown in the reverse of the order the state holds them.
                        state.matchesResult.reversed()
                    }

                    // First two refereed matches, preceded by an entry for the user's own game
                    val samples = state.matchesProgram
                        .asSequence()
                        .filter { it.role == MatchRole.Referee }
                        .map { it.id to "${it.homeTeam.name} - ${it.awayTeam.name}" }
                        .take(2)
                        .toMutableList()
                    // The own-game entry uses id 0L and is only added when at least one refereed
                    // match exists, so samples is either empty or holds two to three entries.
                    if (samples.isNotEmpty()) samples.add(0, 0L to getString(R.string.fluittoolkit_own_game))
                    val showInfoDialog = remember { mutableStateOf(false) }
                    val showFluittoolkitDialog = remember { mutableStateOf(false) }

                    // When logged in, this flag acts as a one-shot trigger. The code sheet is
                    // shown and the flag is reset during composition, so EnterCodeAlertDialog is
                    // only composed for logged-out users.
                    if (showInfoDialog.value) {
                        if (state.isLoggedIn()) {
                            onEnterCodeLoggedIn()
                            showInfoDialog.value = false
                        }
                        else AppTheme {
                            EnterCodeAlertDialog(
                                onDismiss = {
                                    showInfoDialog.value = false
                                },
                                onSSOLogin = this@MyMatchesComposeFragment::onEnterCode,
                            )
                        }
                    }

                    if (showFluittoolkitDialog.value) {
                        // With no refereed matches there is nothing to choose from, so the toolkit
                        // opens directly instead of the overview dialog.
                        if (samples.isNotEmpty()) {
                            // This call sits in composition, so it runs again on every
                            // recomposition while the overview dialog is showing.
                            AnalyticsUtil.trackUIAction(requireContext(), "tap", "my-matches-fluittoolkit")
                            AppTheme {
                                FluittoolkitOverviewDialog(
                                    onDismiss = {
                                        showFluittoolkitDialog.value = false
                                    },
                                    onOpenFluittoolkit = this@MyMatchesComposeFragment::refereeToolkitCallback,
                                    onOpenMatch = this@MyMatchesComposeFragment::myMatchDetailCallBack,
                                    samples = samples
                                )
                            }
                        } else fluitToolKitCallback()
                    }

                    // openCodeInfo and openFluittoolkit toggle their flags, so tapping the entry
                    // again while a dialog is open closes it.
                    MyMatchScreen(
                        state = state,
                        selectedTabIndex = selectedTabIndex,
                        onTabTapped = onTabTapped,
                        matches = matchInfos,
                        onSignIn = this@MyMatchesComposeFragment::loginCallback,
                        openCodeInfo = { showInfoDialog.value = !showInfoDialog.value },
                        openFluittoolkit = { showFluittoolkitDialog.value = !showFluittoolkitDialog.value },
                        onMatchTapped = this@MyMatchesComposeFragment::onMatchClick,
                        tabs = matchTabs,
                        refreshState = refreshState,
                        isRefreshing = isRefreshing.value,
                        onRefresh = refreshCallback
                    )
                }
            }
        }
        return binding.root
    }

    private fun onEnterCodeLoggedIn() {
        // This uses the activity's fragment manager, not the child one. If the fragment is
        // detached, the sheet is silently not shown.
        activity?.supportFragmentManager?.let { fm ->
            VerificationCodeFragment().show(fm, "fragment_edit_name")
        }
    }

    /**
     * This opens the same sign-in activity as loginCallback but records no analytics event.
     */
    private fun onEnterCode() {
        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun loginCallback() {
        AnalyticsUtil.trackUIAction(requireContext(), "tap", getString(R.string.analytics_sso_login))
        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun fluitToolKitCallback() {
        navigateSafe(
            MatchCenterPagerFragmentDirections
                .actionMatchCenterPagerFragmentToRefereeToolkitFragment()
        )
    }

    private fun refereeToolkitCallback() {
        navigateSafe(
            MatchCenterPagerFragmentDirections
                .actionMatchCenterPagerFragmentToRefereeToolkitFragment()
        )
    }

    private fun myMatchDetailCallBack(matchId: Long) {
        navigateSafe(
            MatchCenterPagerFragmentDirections.
                actionMatchCenterPagerFragmentToMyMatchDetailFragment(
                    matchId
                )
        )
    }

    private fun onMatchClick(match: PartialMatch) {
        navigateSafe(
            MatchCenterPagerFragmentDirections.
                actionMatchCenterPagerFragmentToMyMatchDetailFragment(
                    match.id
                )
        )
    }
}
