/*
 * Adds orange, green and red surface colors, each with a content color, which the Material color
 * roles lack. Light and dark instances are built from file-level constants, and the one in effect
 * is read from a static CompositionLocal through an extension on MaterialTheme. Unless some
 * ancestor provides a palette via LocalCustomColorsPalette, readers get the default instance,
 * whose colors are all Unspecified.
 */
package nl.dorvania.android.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * All fields default to Color.Unspecified, so an instance built without arguments carries no real
 * colors; as a data class it supports copy() for variants.
 */
data class CustomColorsPalette(
    val orangeSurface: Color = Color. Unspecified,

    val greenSurface: Color = Color. Unspecified,

    val redSurface: Color = Color. Unspecified,

    val onOrangeSurface: Color = Color. Unspecified,
    val onGreenSurface: Color = Color. Unspecified,
    val onRedSurface: Color = Color. Unspecified,
)

// --- Custom Colors ---
private val dark_orange_background = Color(0xFF946D3D)
val light_orange_background = Color(0xFFF6E0C3)
private val dark_red_background = Color(0xFF983940)
private val light_red_background = Color(0xFFFFDAD6)
private val dark_green_background = Color(0xFF325246)
val light_green_background = Color(0xFFE6F1EE)
/**
 * Every dark on-color is white and every light one is the dark gray also used for
 * md_theme_light_onSurface.
 */
private val dark_orange_onBackground = Color(0xFFFFFFFF)
private val light_orange_onBackground = Color(0xFF373635)
private val dark_red_onBackground = Color(0xFFFFFFFF)
private val light_red_onBackground = Color(0xFF373635)
private val dark_green_onBackground = Color(0xFFFFFFFF)
private val light_green_onBackground = Color(0xFF373635)

val LightCustomColorsPalette: CustomColorsPalette = CustomColorsPalette(
    orangeSurface = light_orange_background,
    greenSurface = light_green_background,
    redSurface = light_red_background,
    onOrangeSurface = light_orange_onBackground,
    onGreenSurface = light_green_onBackground,
    onRedSurface = light_red_onBackground,
)

val DarkCustomColorsPalette: CustomColorsPalette = CustomColorsPalette(
    orangeSurface = dark_orange_background,
    greenSurface = dark_green_background,
    redSurface = dark_red_background,
    onOrangeSurface = dark_orange_onBackground,
    onGreenSurface = dark_green_onBackground,
    onRedSurface = dark_red_onBackground,
)

/**
 * Static, so providing a different palette recomposes the whole subtree under the provider instead
 * of tracking individual readers.
 */
val LocalCustomColorsPalette: ProvidableCompositionLocal<CustomColorsPalette> = staticCompositionLocalOf { CustomColorsPalette() }

val MaterialTheme. customColorsPalette: CustomColorsPalette
    @Composable
    get() = LocalCustomColorsPalette. current
