/*
 * Blends two colors with ColorUtils.blendARGB, returning an input unchanged at ratio 0 or 1 and
 * skipping the ARGB conversion.
 */
package nl.dorvania.android.core.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

fun blend(color1: Color, color2: Color, ratio: Float): Color =
    if (ratio == 0f) {
        color1
    } else if (ratio == 1f) {
        color2
    } else {
        Color(ColorUtils.blendARGB(color1.toArgb(), color2.toArgb(), ratio))
    }
