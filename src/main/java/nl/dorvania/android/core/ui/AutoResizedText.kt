/*
 * Shows text that shrinks its font in 5% steps until a layout pass no longer overflows its width,
 * and keeps it hidden until then. Each overflowing layout writes a smaller style into remembered
 * state, which triggers another layout. The first layout that fits sets the flag that the draw
 * modifier checks.
 */
package nl.dorvania.android.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isUnspecified

@Composable
fun AutoResizedText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = style.color
) {
    val scaledStyle = remember { mutableStateOf(style) }
    val readyToDraw = remember { mutableStateOf(false) }
    val defaultFontSize = MaterialTheme.typography.bodyMedium.fontSize

    Text(
        text,
        modifier.drawWithContent {
            // Only draw once the text fits, so intermediate sizes are never visible
            if (readyToDraw.value) {
                drawContent()
            }
        },
        color,
        style = scaledStyle.value,
        textAlign = align,
        onTextLayout = remember(style, defaultFontSize) {
            { textLayoutResult ->
                if (textLayoutResult.didOverflowWidth) {
                    // An unspecified size has no number to scale, so it first takes the bodyMedium
                    // size. For example, 14.sp becomes 13.3.sp in the same pass.
                    if (scaledStyle.value.fontSize.isUnspecified) {
                        scaledStyle.value =
                            scaledStyle.value.copy(fontSize = defaultFontSize)
                    }
                    // Shrink by 5% and let the next layout pass check again
                    scaledStyle.value = scaledStyle.value.copy(
                        fontSize = scaledStyle.value.fontSize * 0.95
                    )
                } else {
                    // Nothing here sets the flag back to false, so once it is set, later layouts
                    // draw at once.
                    readyToDraw.value = true
                }
            }
        }
    )
}
