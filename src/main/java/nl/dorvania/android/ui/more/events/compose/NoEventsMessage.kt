/*
 * Shows an empty-state message as a title and a subtitle stacked in a column, both taken from
 * string resources.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.getTitle1

@Composable
fun NoEventsMessage() {
    // spacedBy puts the 16 dp gap only between the two texts; the column has no modifier or
    // padding, so the caller sets the outer margins.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.no_events_title),
            style = getTitle1(typography = MaterialTheme.typography)
        )

        Text(text = stringResource(R.string.no_events_subtitle))
    }
}
