/*
 * Builds a single header row with a headline on the left and a "Show All" text button on the
 * right. The button's label, an 8dp gap and an arrow icon form one tap target that calls
 * onShowAllClick.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.core.ui.theme.title

/**
 * Header with a title and a "Show All" button, shown above the video items.
 *
 * @param onShowAllClick Callback to handle when the "Show All" button is clicked.
 * @param modifier Modifier to be applied to the layout. Defaults to [Modifier].
 *
 */
@Composable
fun VideoHeader(
    onShowAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp horizontal padding is chained after the caller's modifier, so anything the caller
    // sets there applies outside that padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.padding(horizontal = 16.dp),
    ) {

        // weight(1f) gives the title all leftover width, which pushes the button to the row's end
        // even though the arrangement is Start.
        Text(
            text = stringResource(R.string.new_videos),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headline,
            modifier = Modifier.weight(1f)
        )

        TextButton(
            onClick = onShowAllClick,
            modifier = Modifier.padding(all = 0.dp),
        ) {
            // Label, spacer and icon are all button content, so tapping any of them fires the same
            // callback.
            Text(
                stringResource(R.string.show_all),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.title
            )
            Spacer(Modifier.width(8.dp))
            // Tinted with the same primary color as the label so both read as one control.
            OutlinedCircleIcon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_angle_right_16),
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(all = 2.dp)
            )

        }
    }
}
