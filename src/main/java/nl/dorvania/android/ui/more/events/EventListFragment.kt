/*
 * Shows the event list as Compose content inside a fragment, wiring an EventViewModel's event
 * state and refresh flag into EventListContent. The list's back and item callbacks lead to this
 * fragment's navigation methods, which move up the navigation stack or to the detail screen for a
 * chosen event id, and every resume logs the screen under the name events.
 */
package nl.dorvania.android.ui.more.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class EventListFragment : Hilt_EventListFragment() {

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only on first creation, so coming back from the detail screen
        // logs the screen again.
        AnalyticsUtil.trackScreenName(requireActivity(), "events")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        val model = viewModel<EventViewModel>()
        val uiState by model.uiState.collectAsState()
        val refreshing by model.isRefreshing.collectAsStateWithLifecycle()
        AppTheme {
            EventListContent(
                uiState = uiState,
                isRefreshing = refreshing,
                onBackClick = ::navigateUp,
                onRefresh = model::refresh,
                onEventClick = ::navigateToEventDetail,
            )
        }
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    fun navigateToEventDetail(eventId: Long) {
        navigateSafe(EventListFragmentDirections.actionEventListFragmentToEventDetailFragment(eventId))
    }
}
