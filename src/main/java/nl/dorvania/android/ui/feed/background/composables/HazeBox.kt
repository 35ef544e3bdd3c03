/*
 * Wraps content in a box that shows hazeState's ultra-thin Cupertino haze, is clipped to rounded
 * top corners with square bottom corners, and has an outline stroked over its left, top and right
 * edges. The outline comes from the outermost modifier, so the clip that follows does not cut it.
 * The content is given a fixed content color.
 */
package nl.dorvania.android.ui.feed.background.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.materials.CupertinoMaterials
import nl.dorvania.android.R

/**
 * color only tints the outline; the content's text and icon color comes from a theme color
 * resource instead.
 */
@Composable
fun HazeBox(
    modifier: Modifier = Modifier,
    hazeState: HazeState,
    color: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .drawWithCache {
                // Outline along the left, top and right edges; the bottom edge stays open.
                val path =
                    Path().apply {
                        moveTo(0f, size.height)
                        lineTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width, size.height)
                    }
                // The stroke is centred on the path, so at 2dp width about 1dp of the side and top
                // lines falls outside the box; the corner effect rounds the two top turns with a
                // 12dp radius.
                val stroke = Stroke(width = 2.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(12.dp.toPx()))
                onDrawWithContent {
                    // Drawing the content first puts the outline on top of the hazed, clipped
                    // content.
                    drawContent()
                    drawPath(
                        path = path,
                        color = color,
                        style = stroke,
                    )
                }
            }
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.shapes.medium.topStart,
                    topEnd = MaterialTheme.shapes.medium.topEnd,
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp),
                )
            )
            .hazeEffect(state = hazeState, style = CupertinoMaterials.ultraThin()),
        content = {
            CompositionLocalProvider(
                LocalContentColor provides colorResource(id = R.color.md_theme_dark_onSurface),
                content = { content() },
            )
        },
    )
}
