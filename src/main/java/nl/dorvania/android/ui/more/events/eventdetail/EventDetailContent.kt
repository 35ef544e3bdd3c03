/*
 * Picks what the event detail shows from the loaded event and the nullable isLoading flag, passing
 * every callback through unchanged.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.ui.more.events.compose.EventDetailScreen

/**
 * Shows the event once it is loaded; until then a progress indicator while loading.
 */
@Composable
fun EventDetailContent(
    event: HockeyEvent?,
    uiState: EventDetailViewState,
    onRefresh: () -> Unit,
    onItemClick: (Long) -> Unit,
    onBackClick: () -> Unit,
    onMatchClick: (PartialMatch) -> Unit,
    onCompetitionClick: (Long, CompetitionType) -> Unit,
) {
    // A loaded event always wins, so a refresh keeps it on screen while the screen itself draws
    // the loading state.
    if (event != null) {
        // Only true counts as loading here; null passes as false.
        EventDetailScreen(
            event = event,
            isLoading = uiState.isLoading == true,
            onRefresh = onRefresh,
            onEventItemClick = onItemClick,
            onMatchClick = onMatchClick,
            onCompetitionClick = onCompetitionClick,
            onBack = onBackClick,
        )
    } else if (uiState.isLoading != false) {
        // This is reached with no event. If isLoading is null or true, the spinner shows. Only an
        // explicit false ends it, and then nothing at all is drawn.
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
