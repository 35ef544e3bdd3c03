/*
 * Shows the user's favorite teams in a list that can be reordered by dragging and trimmed by
 * deleting, backed by a Mavericks view model. onCreate builds the adapter, whose callbacks turn
 * drag and delete gestures into view model actions, plus the item touch helper. onViewCreated
 * attaches both to the RecyclerView, so they must already exist when the view is created.
 * invalidate draws each new state: the loading indicator, the intro text, the list and a one-off
 * error snackbar.
 */
package nl.dorvania.android.ui.settings.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nl.dorvania.android.R
import nl.dorvania.android.adapters.common.SimpleItemTouchHelperCallback
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentSettingsTeamBinding
import nl.dorvania.android.ui.settings.taborder.OnStartDragListener
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.SnackbarManager
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.viewBinding

class TeamSettingsFragment: Fragment(R.layout.fragment_settings_team), OnStartDragListener, MavericksView {

    private val viewModel: TeamSettingsViewModel by fragmentViewModel()
    private val snackbarManager: SnackbarManager by snackbarManager()
    private val binding by viewBinding(FragmentSettingsTeamBinding::bind)
    private lateinit var adapter: TeamSettingsAdapter
    private lateinit var callback: SimpleItemTouchHelperCallback
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first callback runs after a drag and sends the adapter's current, already reordered
        // list as the new order. The second gets the favorite whose delete was tapped and passes
        // its id with the team id, which may be null.
        adapter = TeamSettingsAdapter(this, {
            val list = adapter.getList()
            viewModel.submitAction(UiAction.UpdateOrder(list))
            val ctx = context
            AnalyticsUtil.trackUIAction(ctx, "drag", "favorite-order")
        }, { favorite ->
            viewModel.submitAction(UiAction.DeleteFavorite(favorite.id, favorite.team?.id))
            val ctx = context
            AnalyticsUtil.trackUIAction(ctx, "tap", "favorite-del")
        })

        // Created once per fragment instance but attached to a new RecyclerView each time the view
        // is created.
        callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setupWithNavController(findNavController())
        binding.topAppBar.title = getString(R.string.title_favorites)
        setupRecyclerView()
        // The swipe-to-refresh gesture is turned off, so the layout only shows loading through
        // isRefreshing in invalidate.
        binding.srlTeamSettings.isEnabled = false
    }

    private fun setupRecyclerView() {
        binding.rvTeams.setHasFixedSize(true)
        binding.rvTeams.layoutManager = LinearLayoutManager(activity)
        binding.rvTeams.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.rvTeams)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(activity, "settings-favorites")
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Called by the adapter, which got this fragment as its OnStartDragListener.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.srlTeamSettings.isRefreshing = state.uiState == UiState.Loading
        // With an empty list still loading, neither branch runs and the intro text stays
        // unchanged.
        if (state.favorites.isEmpty() && state.uiState != UiState.Loading) {
            binding.tvIntro.text = getString(R.string.no_teams_in_motor)
        } else if (state.favorites.isNotEmpty()) {
            binding.tvIntro.text = getString(R.string.team_settings_order)
        }
        adapter.submitList(state.favorites)
        // Show the error once, then clear it from the state
        if (state.uiState is UiState.Error) {
            // The snackbar reads the state captured by withState, so clearing the error first does
            // not lose its text.
            viewModel.submitAction(UiAction.ClearError)
            snackbarManager.show((state.uiState as UiState.Error).text)
        }
    }
}
