/*
 * Draws a Surface whose outline carries a small triangular pointer above its top edge. The top
 * padding of tickHeight makes room for that pointer, because InfoBoxShape draws it at negative y,
 * outside the padded Surface bounds. The same height is converted to pixels for the shape, so the
 * pointer's base is twice tickHeight wide.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// An information widget with a pointer indicating the object of attention.
@Composable
fun InfoBox(
    modifier: Modifier = Modifier,
    tickHeight: Dp = 8.dp,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.padding(top = tickHeight),
        shape = InfoBoxShape(with(LocalDensity.current) { tickHeight.toPx() }),
        color = containerColor,
        contentColor = contentColor,
        border = border,
        content = content
    )
}
