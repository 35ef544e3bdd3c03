// Stand-in for Haze (dev.chrisbanes.haze), written for this app, with only the members the app calls.
// No blur: an effect draws its style's translucent tint behind the content; the source is left as is.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

class HazeState

class HazeStyle(val tint: Color)

fun Modifier.hazeSource(state: HazeState): Modifier = this

fun Modifier.hazeEffect(state: HazeState, style: HazeStyle): Modifier = drawBehind { drawRect(style.tint) }
