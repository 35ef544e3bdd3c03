/*
 * The getter builds a 24 by 24 dp vector from the path data below on first read and stores it in
 * blockFlipped; every later read returns that same instance. It is declared in the package of the
 * library's rounded icons, so it is imported the same way they are.
 */
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The rounded Block icon mirrored left to right: the slash runs from top left to bottom right.
 * Material Icons has no such icon, so it is built here once and reused.
 */
val Icons.Rounded.BlockFlipped: ImageVector
    get() = blockFlipped ?: ImageVector.Builder(
        name = "Rounded.BlockFlipped",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).addPath(
        pathData = addPathNodes(
            "M12,2C17.52,2 22,6.48 22,12s-4.48,10 -10,10 -10,-4.48 -10,-10S6.48,2 12,2z" +
                "M20,12c0,-4.42 -3.58,-8 -8,-8 -1.85,0 -3.55,0.63 -4.9,1.69L18.31,16.9C19.37,15.55 20,13.85 20,12z" +
                "M12,20c1.85,0 3.55,-0.63 4.9,-1.69L5.69,7.1C4.63,8.45 4,10.15 4,12c0,4.42 3.58,8 8,8z"
        ),
        fill = SolidColor(Color.Black),
    ).build().also { blockFlipped = it }

/**
 * Null until the first read of BlockFlipped; it is file-private, so only the getter sets it.
 */
private var blockFlipped: ImageVector? = null
