/*
 * Draws a radio-button indicator whose coloured dot grows or shrinks over 100 ms when the
 * selection changes.
 */
package nl.dorvania.android.core.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RadioButtonIndicator(
    selected: Boolean,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // When selected, the dot radius animates to half of RadioButtonDotSize (4.dp), so the dot is
    // 8.dp across; otherwise it shrinks to 0.
    val radioDotSize by animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100),
        label = "radio dot animation"
    )
    // requiredSize keeps the canvas at 12.dp whatever the incoming constraints, and
    // wrapContentSize centres it; the 2.dp padding brings the footprint to 16.dp.
    Canvas(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .padding(RadioButtonPadding)
            .requiredSize(RadioButtonSize),
        onDraw = {
            drawCircle(
                color = backgroundColor,
                radius = (RadioButtonSize / 2).toPx()
            )
            if (radioDotSize > 0.dp) {
                // Drawn after the background so the dot lies on top of it.
                drawCircle(
                    color = color,
                    radius = radioDotSize.toPx()
                )
            }
        }
    )

}

/**
 * The background circle's radius is half of this, so 6.dp.
 */
private val RadioButtonSize = 12.dp
private val RadioButtonPadding = 2.dp
private val RadioButtonDotSize = 8.dp
