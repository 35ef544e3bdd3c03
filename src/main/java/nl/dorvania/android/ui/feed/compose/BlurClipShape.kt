/*
 * Clips to a rounded rectangle placed at the offset and size given at construction, so the clip
 * ignores the size passed in by layout. The corner radius is 16 scaled by the screen density,
 * turning density-independent units into pixels.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class BlurClipShape(
    private val position: Offset,
    private val shapeSize: IntSize
) : Shape {

    /**
     * The outline is a generic path rather than a rounded outline, because the rectangle may start
     * away from the origin.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val rect = Rect(position, Size(shapeSize.width.toFloat(), shapeSize.height.toFloat()))
        path.addRoundRect(
            RoundRect(
                rect,
                CornerRadius(16 * density.density, 16 * density.density)
            )
        )

        return Outline.Generic(path)
    }
}
