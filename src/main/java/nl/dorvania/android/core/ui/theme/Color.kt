/*
 * Declares the app's color constants as two parallel sets, light and dark, each named after a
 * Material 3 color role with an on- counterpart for content drawn on it. Every value is a Compose
 * Color built from a 32-bit ARGB literal whose alpha byte is FF, so all of them are fully opaque.
 * Public values can be read anywhere in the module; private ones only inside this file.
 */
package nl.dorvania.android.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The same green as md_theme_dark_primary and the private seed, so primary does not change between
 * the light and dark sets.
 */
val md_theme_light_primary = Color(0xFF00A56C)
private val md_theme_light_onPrimaryFixedVariant = Color(0xFF00A56C)
val md_theme_light_onPrimary = Color(0xFFFAFDFD)
val md_theme_light_primaryContainer = Color(0xFF7AFAB9)
val md_theme_light_onPrimaryContainer = Color(0xFF002112)
val md_theme_light_secondary = Color(0xFF625B71)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFE8DEF8)
val md_theme_light_onSecondaryContainer = Color(0xFF1D192B)
val md_theme_light_tertiary = Color(0xFF7D5260)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFFFFFFF)
val md_theme_light_onTertiaryContainer = Color(0xFF373635)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onErrorContainer = Color(0xFF410E0B)
val md_theme_light_outline = Color(0xFF6F7978)
val md_theme_light_background = Color(0xFFEDF6F4)
val md_theme_light_onBackground = Color(0xFF1C1B1F)
val md_theme_light_surface = Color(0xFFFAFDFD)
val md_theme_light_onSurface = Color(0xFF373635)
val md_theme_light_surfaceVariant = Color(0xFFDAE5E3)
val md_theme_light_onSurfaceVariant = Color(0xFF3F4947)
val md_theme_light_inverseSurface = Color(0xFF313033)
val md_theme_light_inverseOnSurface = Color(0xFFF4EFF4)
/**
 * Light inversePrimary and surfaceTint hold the values of dark surfaceTint and dark inversePrimary
 * swapped, so each set's inverse primary matches the other set's tint.
 */
val md_theme_light_inversePrimary = Color(0xFFD0BCFF)
private val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF6750A4)
val md_theme_light_outlineVariant = Color(0xFFE1E3E3)
/**
 * Scrim is opaque black in both sets, so any translucency has to be applied where it is drawn.
 */
val md_theme_light_scrim = Color(0xFF000000)
private val md_theme_light_orange = Color(0xFFFB9739)

val md_theme_dark_primary = Color(0xFF00A56C)
val md_theme_dark_onPrimary = Color(0xFFFAFDFD)
val md_theme_dark_primaryContainer = Color(0xFF005233)
/**
 * Dark containers swap the light pair: this on-container color equals light primaryContainer,
 * while the container itself is a darker green.
 */
val md_theme_dark_onPrimaryContainer = Color(0xFF7AFAB9)
val md_theme_dark_secondary = Color(0xFFCCC2DC)
val md_theme_dark_onSecondary = Color(0xFF332D41)
val md_theme_dark_secondaryContainer = Color(0xFF4A4458)
val md_theme_dark_onSecondaryContainer = Color(0xFFE8DEF8)
val md_theme_dark_tertiary = Color(0xFFEFB8C8)
val md_theme_dark_onTertiary = Color(0xFF492532)
val md_theme_dark_tertiaryContainer = Color(0xFF191C1D)
val md_theme_dark_onTertiaryContainer = Color(0xFFE6E1E5)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onErrorContainer = Color(0xFFF9DEDC)
val md_theme_dark_outline = Color(0xFF889391)
val md_theme_dark_background = Color(0xFF1A2020)
val md_theme_dark_onBackground = Color(0xFFE6F1EE)
val md_theme_dark_surface = Color(0xFF1E2B27)
/**
 * Dark onSurface is the near-white shared with both onPrimary values and with light surface.
 */
val md_theme_dark_onSurface = Color(0xFFFAFDFD)
val md_theme_dark_surfaceVariant = Color(0xFF3F4947)
val md_theme_dark_onSurfaceVariant = Color(0xFFBEC9C7)
val md_theme_dark_inverseSurface = Color(0xFFE6E1E5)
val md_theme_dark_inverseOnSurface = Color(0xFF313033)
val md_theme_dark_inversePrimary = Color(0xFF6750A4)
private val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFD0BCFF)
val md_theme_dark_outlineVariant = Color(0xFF49454F)
val md_theme_dark_scrim = Color(0xFF000000)

// --- Custom Brand Colors ---
// Seed color of the palette
private val seed = Color(0xFF00A56C)
