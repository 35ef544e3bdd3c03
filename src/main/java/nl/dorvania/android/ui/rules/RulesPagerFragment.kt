/*
 * Shows field and indoor hockey rules as two tabs of a pager and sends the user's refresh, search
 * and error-clearing actions to the Mavericks view model. onViewCreated wires up the toolbar, the
 * pager, pull-to-refresh and the search box. Search text goes to the model, debounced, only while
 * the view is resumed. invalidate runs on state changes and syncs the refresh spinner with the
 * state. It also shows each error once in a snackbar with a retry action.
 */
package nl.dorvania.android.ui.rules

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.adapters.FragmentAdapter
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.RuleType
import nl.dorvania.android.databinding.FragmentRulesPagerBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.SnackbarManager
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.viewBinding
import reactivecircus.flowbinding.appcompat.queryTextChanges

class RulesPagerFragment : Fragment(R.layout.fragment_rules_pager), MavericksView {

    val viewModel: RulesViewModel by fragmentViewModel()
    val binding: FragmentRulesPagerBinding by viewBinding(FragmentRulesPagerBinding::bind)
    private val snackbarManager: SnackbarManager by snackbarManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // setup toolbar
            topAppBar.setupWithNavController(findNavController())

            // setup view pager
            setupViewPager(rulesListPager, tabs)

            // setup swipe to refresh
            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            swipeToRefresh.setOnRefreshListener {
                viewModel.submitAction(RulesViewAction.Refresh)
            }

            // setup search
            topAppBar.inflateMenu(R.menu.rules_list_menu)
            val searchItem = topAppBar.menu.findItem(R.id.action_search)
            // The cast assumes the search item's action view is a SearchView; any other view type
            // throws ClassCastException here.
            val searchView = searchItem.actionView as SearchView
            searchView.queryHint = getString(R.string.search)
            bindSearch(searchView)
        }
    }

    private fun bindSearch(searchView: SearchView) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarts on resume, so
            // queries are never submitted while paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                searchView.queryTextChanges()
                    .debounce(150)
                    .collect { query ->
                        viewModel.submitAction(RulesViewAction.Query(query.toString()))
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(requireActivity(), "reglement")
    }

    private fun setupViewPager(pager: ViewPager2, tabLayout: TabLayout) {
        // Swiping between pages is disabled, so pages change only through the tabs.
        pager.isUserInputEnabled = false

        val adapter = FragmentAdapter(this).apply {
            addFragment(RulesListFragment.newInstance(RuleType.Field), getString(R.string.fragment_title_field_hockey))
            addFragment(RulesListFragment.newInstance(RuleType.Indoor), getString(R.string.fragment_title_indoor_hockey))
        }
        pager.adapter = adapter

        // Tab titles come from the adapter in the order pages were added: position 0 is field,
        // position 1 is indoor.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }

    /**
     * The spinner shows only while loading with no rules yet, so a reload over already loaded
     * rules runs without it.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            // update swipeToRefresh loader
            binding.swipeToRefresh.isRefreshing = state.uiState == UiState.Loading && state.rules.isEmpty()

            // handle error message
            when (state.uiState) {
                is UiState.Error -> {
                    // Clearing the error first means later state updates no longer carry it, so
                    // the same snackbar is not shown again; the captured state still holds the
                    // text used below.
                    viewModel.submitAction(RulesViewAction.ClearError)
                    snackbarManager.showWithAction(state.uiState.text) {
                        viewModel.submitAction(RulesViewAction.Refresh)
                    }
                }

                else -> Unit
            }
        }
    }
}
