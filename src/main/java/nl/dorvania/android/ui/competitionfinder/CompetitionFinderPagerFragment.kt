/*
 * Shows competitions in tabs, with a toolbar search field and pull-to-refresh, backed by a
 * Mavericks view model. Swipes and debounced search text are turned into UiAction values and
 * submitted to the view model. invalidate then draws the resulting state back onto the views: the
 * refresh spinner, navigation back after a favorite is added, and error snackbars. The pager
 * adapter is built from the navigation action argument, and its categories list supplies the tab
 * titles.
 */
package nl.dorvania.android.ui.competitionfinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.databinding.FragmentClubOrCompetitionFinderPagerBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.snackbarManager
import reactivecircus.flowbinding.appcompat.queryTextChanges

class CompetitionFinderPagerFragment : Fragment(), MavericksView {

    /**
     * Assigned in onCreateView, and every later view access in onViewCreated and invalidate goes
     * through it.
     */
    private var binding: FragmentClubOrCompetitionFinderPagerBinding by autoCleared()

    // Fragment-scoped Mavericks view model; the fragment arguments are passed to its state.
    val viewModel: CompetitionFinderViewModel by fragmentViewModel()

    // Navigation arguments of this fragment
    private val args: CompetitionFinderPagerFragmentArgs by navArgs()

    /**
     * Created in onViewCreated from args.action; the tab mediator reads its categories to title
     * each page.
     */
    private var adapter by autoCleared<CompetitionFinderPagerAdapter>()

    private val snackbarManager by snackbarManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubOrCompetitionFinderPagerBinding.inflate(inflater, container, false)

        binding.swRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.colorAccent
            )
        )
        binding.swRefresh.setOnRefreshListener {
            // The swipe only submits Refresh; the spinner itself is driven by uiState in
            // invalidate.
            viewModel.submitAction(UiAction.Refresh)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setupWithNavController(findNavController())
        binding.topAppBar.inflateMenu(R.menu.club_finder_menu)

        // query hint
        val searchView = binding.topAppBar.menu.findItem(R.id.action_search)
            .actionView as SearchView
        searchView.queryHint = getString(R.string.competition_finder_query_hint)
        bindSearch(searchView)

        adapter = CompetitionFinderPagerAdapter(this, args.action)
        binding.vpFinder.adapter = adapter

        // Each tab position indexes adapter.categories, so with [National, International] position
        // 1 gets the international title. A position outside the list, or any other type, gets an
        // empty title.
        TabLayoutMediator(binding.tlTabs, binding.vpFinder) { tab, position ->
            tab.text = when (adapter.categories.getOrNull(position)) {
                CompetitionType.National -> getString(R.string.title_pager_national)
                CompetitionType.International -> getString(R.string.title_pager_international)
                else -> ""
            }
        }.attach()
    }

    @OptIn(FlowPreview::class)
    private fun bindSearch(view: SearchView) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and is cancelled on pause, so text
            // changes made while paused are not collected.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                view.queryTextChanges()
                    .debounce(150)
                    .collect {
                        AnalyticsUtil.trackUIAction(activity, "search", "competitionfinder/search")
                        viewModel.submitAction(UiAction.Search(it.toString()))
                    }
            }
        }
    }

    // handle state
    override fun invalidate() = withState(viewModel) { state ->
        binding.swRefresh.isRefreshing = state.uiState == UiState.Loading

        // Passing false keeps matchCenterPagerFragment itself on the back stack and pops only the
        // screens above it.
        if (state.competitionAddedToFavorites) {
            // Competition added to favorites, go back to initial screen.
            findNavController().popBackStack(R.id.matchCenterPagerFragment, false)
        }

        // ClearError is submitted before the snackbar so the error is consumed once. Otherwise
        // every invalidate while the state stays Error would show another snackbar; the snackbar
        // action retries with Refresh.
        if (state.uiState is UiState.Error) {
            // handled error
            viewModel.submitAction(UiAction.ClearError)

            // show error
            snackbarManager.showWithAction(state.uiState.text) {
                viewModel.submitAction(UiAction.Refresh)
            }
        }
    }
}
