/*
 * Renders the events heading at the bottom-left corner of an enclosing Box, padded 16 dp, using
 * the app's title style with a drop shadow added.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.getTitle1

@Composable
fun BoxScope.EventListTitle() {
    // Aligning to BottomStart relies on the BoxScope receiver, so this can only be called inside a
    // Box; the black shadow, offset one pixel right and down with a blur of 2, sets the dark-theme
    // onSurface text apart from whatever the box draws behind it.
    Text(
        text = stringResource(id = R.string.hockey_events),
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(16.dp),
        color = colorResource(id = R.color.md_theme_dark_onSurface),
        style = getTitle1(typography = MaterialTheme.typography).copy(
            shadow = Shadow(
                color = Color.Black,
                offset = Offset(1f, 1f),
                blurRadius = 2f
            )
        )
    )
}
