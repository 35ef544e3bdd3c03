/*
 * Shows a rounded card announcing the shootout winner. The team's name is inserted into the
 * shootout_winner string resource and drawn centred in bold caption text.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.ui.theme.caption1Bold

@Composable
fun ShootOutDoneItem(
    team: BasicTeamInfo,
    modifier: Modifier = Modifier,
) {
    // The shape and colour come from the Material theme, so the card follows theme changes.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Text fills the Row width, so TextAlign.Center centres it within the card; the
            // Row's Start arrangement has no visible effect on a single full-width child.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    R.string.shootout_winner,
                    team.name
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption1Bold,
            )
        }
    }
}
