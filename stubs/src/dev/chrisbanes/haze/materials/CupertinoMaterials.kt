// Stand-in for Haze materials (dev.chrisbanes.haze), written for this app, with only the members the app calls.
package dev.chrisbanes.haze.materials

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import dev.chrisbanes.haze.HazeStyle

object CupertinoMaterials {
    /** A light tint of the theme's surface colour. */
    @Composable
    @ReadOnlyComposable
    fun ultraThin(): HazeStyle = HazeStyle(MaterialTheme.colorScheme.surface.copy(alpha = 0.35f))
}
