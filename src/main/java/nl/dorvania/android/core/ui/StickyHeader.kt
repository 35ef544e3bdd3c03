/*
 * Renders a full-width title row on the theme's background colour with 8dp vertical padding,
 * showing the title with its first character title-cased.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.ui.theme.headline

@Composable
fun StickyHeader(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so its settings wrap the full width, background and
    // padding added here.
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(vertical = 8.dp)
    ) {
        // Force the first character uppercase
        val text = if (title.isEmpty()) title else
            title[0].titlecase() + title.substring(1)
        // An empty title passes through unchanged; "goals" becomes "Goals". The headline style
        // takes the onBackground colour to match the background above.
        Text(
            text = text,
            style = MaterialTheme.typography.headline.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )
    }
}
