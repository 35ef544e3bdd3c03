/*
 * Builds a rectangle outline with a triangular tick centred on its top edge that rises tickSize
 * pixels above the bounds; layout direction and density do not affect it.
 */
package nl.dorvania.android.core.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class InfoBoxShape(private val tickSize: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.reset()
        // The path starts at the top-left origin; width 200 and tick 8 give a base from 92 to 108
        // and a tip at (100, -8).
        path.lineTo(size.width * 0.5f - tickSize, 0.0f)
        path.lineTo(size.width * 0.5f, -tickSize)
        path.lineTo(size.width * 0.5f + tickSize, 0.0f)
        path.lineTo(size.width, 0.0f)
        path.lineTo(size.width, size.height)
        path.lineTo(0.0f, size.height)
        path.lineTo(0.0f, 0.0f)
        return Outline.Generic(path)
    }
}
