/*
 * Wraps Material3's Icon so the ring and the glyph share one colour, leaving size and spacing to
 * the caller.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A decorative icon inside a thin circle of the same tint. The caller's modifier comes after the
 * border, so its padding sits inside the circle.
 */
@Composable
fun OutlinedCircleIcon(
    imageVector: ImageVector,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    // The border comes first, then the caller's modifier. The ring therefore wraps any padding
    // passed in, so that padding sets the gap between ring and glyph.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        tint = tint,
        modifier = Modifier
            .border(width = 1.dp, color = tint, shape = CircleShape)
            .then(modifier),
    )
}
