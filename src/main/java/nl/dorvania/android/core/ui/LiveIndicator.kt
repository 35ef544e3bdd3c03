/*
 * Draws a pulsing live marker: a solid core circle plus two rings that grow from core size to
 * double while fading out, looping forever. One infinite transition drives a scale and an alpha
 * animation per ring. The Canvas reads these values on every frame.
 */
package nl.dorvania.android.core.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

@Composable
fun LiveIndicator(
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.redLive),
) {
    val infiniteTransition = rememberInfiniteTransition("liveTransition")

    // Each cycle holds scale 1 through the 400 ms delay, then eases to 2 over 800 ms and jumps
    // back, so the first ring repeats every 1200 ms.
    val firstScale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                    tween(800, 400, FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
            ),
            label = "firstCircleScale",
    )
    val firstAlpha by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                    tween(800, 400, FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
            ),
            label = "firstCircleAlpha",
    )
    // The second ring's scale and alpha both repeat every 2400 ms (1439 + 961, 1570 + 830), twice
    // the first ring's cycle. Its alpha starts fading at 830 ms, before its scale starts growing
    // at 961 ms.
    val secondScale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                    tween(1439, 961, FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
            ),
            label = "secondCircleScale",
    )
    val secondAlpha by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                    tween(1570, 830, FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
            ),
            label = "secondCircleAlpha",
    )
    Canvas(modifier) {
        // The core radius is a quarter of the shorter side, e.g. 10 px on a 40 px canvas. At scale
        // 2 a ring reaches 20 px and touches the shorter edges.
        drawCircle(
                color = color,
                radius = size.minDimension / 4,
        )
        drawCircle(
                color = color,
                radius = (size.minDimension / 4) * firstScale,
                alpha = firstAlpha,
        )
        drawCircle(
                color = color,
                radius = (size.minDimension / 4) * secondScale,
                alpha = secondAlpha,
        )
    }
}
