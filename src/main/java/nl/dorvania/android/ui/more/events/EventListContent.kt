/*
 * Passes the event list state to EventListScreen, taking the loading indicator from isRefreshing
 * rather than from the state and forwarding the callbacks unchanged.
 */
package nl.dorvania.android.ui.more.events

import androidx.compose.runtime.Composable
import nl.dorvania.android.ui.more.events.compose.EventListScreen

@Composable
fun EventListContent(
    uiState: EventViewState,
    isRefreshing: Boolean,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onEventClick: (Long) -> Unit,
) {
    EventListScreen(
        events = uiState.events,
        isLoading = isRefreshing,
        baseUrl = uiState.baseUrl,
        onBack = onBackClick,
        onRefresh = onRefresh,
        onEventClick = onEventClick,
    )
}
