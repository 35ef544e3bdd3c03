/*
 * Hosts a tabbed club finder: a ViewPager with one page per club category, a search field in the
 * top bar and a pull-to-refresh spinner, all of them driven by a shared Mavericks view model. User
 * input goes one way only, as UiAction values sent through submitAction. Refresh comes from the
 * swipe gesture and the snackbar retry button, and Search comes from the debounced query text.
 * State comes back the other way through invalidate, which sets the spinner, navigates back once a
 * team has been added to favorites and shows errors.
 */
package nl.dorvania.android.ui.clubfinder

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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.databinding.FragmentClubOrCompetitionFinderPagerBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.snackbarManager
import reactivecircus.flowbinding.appcompat.queryTextChanges

class ClubFinderPagerFragment : Fragment(), MavericksView {

    private var binding by autoCleared<FragmentClubOrCompetitionFinderPagerBinding>()

    private var adapter by autoCleared<ClubFinderPagerAdapter>()

    internal val viewModel: ClubFinderViewModel by fragmentViewModel()

    private val args: ClubFinderPagerFragmentArgs by navArgs()

    private val snackbarManager by snackbarManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubOrCompetitionFinderPagerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            swRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            // A pull gesture only requests a reload, and the spinner's state is set afterwards by
            // invalidate from the view model's state.
            swRefresh.setOnRefreshListener {
                viewModel.submitAction(UiAction.Refresh)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is inflated after the navigation setup so the search item exists before it is
        // looked up below.
        binding.topAppBar.setupWithNavController(findNavController())
        binding.topAppBar.inflateMenu(R.menu.club_finder_menu)

        val searchItem = binding.topAppBar.menu.findItem(R.id.action_search)
        // The cast throws if the action view of the search item in club_finder_menu is not an
        // appcompat SearchView.
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.club_finder_query_hint)
        searchView.bindSearch()

        // The navigation argument is passed to the adapter, which decides which categories become
        // pages.
        adapter = ClubFinderPagerAdapter(this, args.action)
        binding.vpFinder.adapter = adapter
        // The tab titles follow the adapter's category order, and a position with no category gets
        // an empty title because getOrNull returns null there.
        TabLayoutMediator(
            binding.tlTabs, binding.vpFinder
        ) { tab, pos ->
            tab.text = when (adapter.categories.getOrNull(pos)) {
                ClubResourceType.Regular -> getString(R.string.title_pager_clubs)
                ClubResourceType.Business -> getString(R.string.title_pager_companies)
                ClubResourceType.National -> getString(R.string.title_pager_international)
                else -> ""
            }
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(requireActivity(), "clubs")
    }

    // Sends debounced query changes to the view model while the view is resumed
    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun SearchView.bindSearch() {
        // The view's lifecycle scope ends collection when the view is destroyed, and
        // repeatOnLifecycle restarts it on each resume. With the 150 ms debounce, quickly typing
        // "ajax" sends one Search with "ajax" rather than four.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                queryTextChanges().debounce(150).collect {
                    AnalyticsUtil.trackUIAction(activity, "clubfinder/search", "$it")
                    viewModel.submitAction(UiAction.Search("$it"))
                }
            }
        }
    }

    /**
     * The spinner shows only while loading with all three lists empty, so refreshing a page that
     * already has results shows no spinner.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.swRefresh.isRefreshing =
            (state.uiState == UiState.Loading
                    && state.clubs.isEmpty()
                    && state.companies.isEmpty()
                    && state.international.isEmpty())

        if (state.teamAddedToFavorites) {
            // The back stack is popped down to the match center, and passing false keeps that
            // destination on the stack.
            findNavController()
                .popBackStack(R.id.matchCenterPagerFragment, false)
        }


        // The error text is read from this state snapshot, so the snackbar still shows it after
        // ClearError is submitted. Its action retries by submitting Refresh.
        if (state.uiState is UiState.Error) {
            viewModel.submitAction(UiAction.ClearError)
            snackbarManager.showWithAction(state.uiState.text) {
                viewModel.submitAction(UiAction.Refresh)
            }
        }
    }
}
