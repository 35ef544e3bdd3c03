/*
 * Lays out the body of a feed preview card: a heading, five benefit rows, one full-width primary
 * button, a text button and a centred hint. It keeps no state; the caller passes the login flag
 * and the three callbacks, and each click is simply forwarded to one of them. As a ColumnScope
 * extension, it can only be called inside a Column.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.title3

@Composable
internal fun ColumnScope.feedPreviewCardBody(
    isLoggedIn: Boolean,
    onHidePreview: () -> Unit,
    onLogin: () -> Unit,
    onHideFeed: () -> Unit,
) {
    // Adds 16dp padding on every side and aligns children to the start.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.your_feed_contains),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.title3,
        )
        // These calls fix the on-screen order of the benefits; each row is given only a string
        // resource id.
        BenefitsRow(R.string.benefit_team_stats)
        BenefitsRow(R.string.benefit_up_to_date_match_info)
        BenefitsRow(R.string.benefit_polls_and_games)
        BenefitsRow(R.string.benefit_one_handy_overview)
        BenefitsRow(R.string.benefit_more_to_come)
        Spacer(Modifier.height(16.dp))
        // Exactly one primary button is shown: logged-in users get the add-favourite-team label
        // wired to onHidePreview, everyone else gets the login label wired to onLogin.
        if (isLoggedIn) {
            Button(
                onClick = onHidePreview,
                modifier = Modifier.fillMaxWidth(),
                content = { Text(stringResource(R.string.add_favourite_team)) },
            )
        } else {
            Button(
                onClick = onLogin,
                modifier = Modifier.fillMaxWidth(),
                content = { Text(stringResource(R.string.to_login)) },
            )
        }
        // Shown whatever the login state.
        TextButton(
            onClick = onHideFeed,
            modifier = Modifier.fillMaxWidth(),
            content = { Text(stringResource(R.string.disable_feed)) },
        )
        // fillMaxWidth gives the caption the full width, so TextAlign.Center centres it across the
        // card.
        Text(
            text = stringResource(R.string.feed_settings_hint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption2Regular,
        )
    }
}
