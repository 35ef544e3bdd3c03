/*
 * Builds a column, at a fraction of the parent width, holding an optional event row with the
 * upcoming matches below it. Taps go to the host fragment: openEventDetail for the event and
 * openMatchDetail for a match.
 */
package nl.dorvania.android.ui.oranje

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.ui.more.events.compose.EventRow
import nl.dorvania.android.ui.oranje.composables.UpcomingMatches

/**
 * The next event, when there is one, above the pager of upcoming international matches.
 */
class NextEvents(
    private val widthFraction: Float,
    private val event: HockeyEvent?,
    private val matches: PersistentList<PartialMatch>,
    private val showMatchDate: Boolean,
    private val fragment: OranjeHockeyComposeFragment,
) {

    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxWidth(widthFraction)) {
            // With a null event no row is drawn, and the matches sit at the top of the column.
            event?.let {
                // Square corners and full width, so the row spans the column from edge to edge.
                EventRow(
                    event = it,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(0.dp),
                    onEventClick = fragment::openEventDetail
                )
            }
            // showMatchDate is passed as enabled; what that changes is decided inside
            // UpcomingMatches.
            UpcomingMatches(
                enabled = showMatchDate,
                matches = matches,
                onMatchSelected = fragment::openMatchDetail,
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
    }
}
