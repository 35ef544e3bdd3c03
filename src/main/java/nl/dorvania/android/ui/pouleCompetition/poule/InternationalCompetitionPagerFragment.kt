/*
 * Shows a competition's standings, results and match program as swipeable tabs driven by the
 * Mavericks PouleViewModel state. onViewCreated builds the pager adapter from the state's
 * viewType, wires the toolbar to navigation and pull-to-refresh to a Refresh action, and logs a
 * screen name whenever combined poule data arrives. invalidate then runs on every state change: it
 * drives the refresh spinner, rebuilds tabs only when the set of non-empty lists changes, sets the
 * title, and turns an error state into a snackbar with a retry.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentInternationalCompetitionPagerBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.snackbarManager

class InternationalCompetitionPagerFragment : Fragment(), MavericksView {

    val viewModel: PouleViewModel by fragmentViewModel()
    var binding by autoCleared<FragmentInternationalCompetitionPagerBinding>()
    var adapter by autoCleared<PagerAdapter>()
    private val snackbarManager by snackbarManager()

    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tabs.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInternationalCompetitionPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewType is read once per view, so later changes to it in the state don't reach this
        // adapter.
        adapter = PagerAdapter(this, viewLifecycleOwner.lifecycle, withState(viewModel) { it.viewType })

        with(binding) {
            topAppBar.setupWithNavController(findNavController())
            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            swipeToRefresh.setOnRefreshListener { viewModel.submitAction(UiAction.Refresh) }
        }

        // With RedeliverOnStart the last value is delivered again each time the fragment restarts,
        // so the screen name is tracked again on return.
        viewModel.onEach(PouleViewState::combinedPouleData, deliveryMode = RedeliverOnStart) { pouleData ->
            val competition = pouleData?.competition
            if (competition != null) {
                AnalyticsUtil.trackScreenName(
                    requireActivity(),
                    "livescoreboard/${competition.name} - ${competition.gender.name}"
                )
            }
        }
    }

    /**
     * The spinner shows only while loading with all three lists empty, so reloads that already
     * have data don't cover it with the spinner.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.swipeToRefresh.isRefreshing = (state.uiState == UiState.Loading &&
                state.matchesProgram.isEmpty() && state.matchesResult.isEmpty() && state.standings.isEmpty()
                )

        setupAdapter(state)

        binding.topAppBar.title = state.combinedPouleData?.competition?.name

        when (val uiState = state.uiState) {
            is UiState.Error -> {
                // ClearError is sent before the snackbar so that, once the error leaves the state,
                // later invalidate calls don't show the same message again.
                viewModel.submitAction(UiAction.ClearError)
                snackbarManager.showWithAction(uiState.text) {
                    viewModel.submitAction(UiAction.Refresh)
                }
            }
            else -> {}
        }
    }

    private fun setupAdapter(
        state: PouleViewState
    ) {
        // Tab order is fixed as Standings, Results, Program, each only if its list is non-empty;
        // with only results and program, Results sits at position 0.
        val result = mutableListOf<PagerTab>()
        if (state.standings.isNotEmpty()) {
            result.add(PagerTab.Standings)
        }
        if (state.matchesResult.isNotEmpty()) {
            result.add(PagerTab.Results)
        }
        if (state.matchesProgram.isNotEmpty()) {
            result.add(PagerTab.Program)
        }

        // Lists are compared by equality, so repeated invalidate calls with the same tabs skip the
        // rebuild and don't reset the pager.
        if (adapter.data != result) {
            // Dropping and re-setting the adapter makes the pager recreate its pages for the new
            // tab list.
            binding.vpScreens.adapter = null
            adapter.submitItems(result)
            binding.vpScreens.adapter = adapter

            // Detaching first stops two mediators from driving the same TabLayout.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.vpScreens) { tab, position ->
                tab.text = when (adapter.data.getOrNull(position)) {
                    PagerTab.Program -> getString(R.string.games)
                    PagerTab.Results -> getString(R.string.results)
                    PagerTab.Standings -> getString(R.string.standings)
                    // A position outside the current list gets a blank label.
                    null -> ""
                }
            }.apply {
                attach()
            }
        }

        // The empty message appears only when idle, so it doesn't show while loading or after an
        // error.
        if (result.isEmpty() && state.uiState == UiState.Idle) {
            binding.tvNoResults.isVisible = true
        } else {
            binding.tvNoResults.isVisible = false
        }
    }
}
