/*
 * Shows text in the theme's headline style, passing the caller's modifier straight through.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.dorvania.android.core.ui.theme.headline

@Composable
fun Header(text: String, modifier: Modifier = Modifier.Companion) {
    Text(
        text = text,
        style = MaterialTheme.typography.headline,
        modifier = modifier
    )
}
