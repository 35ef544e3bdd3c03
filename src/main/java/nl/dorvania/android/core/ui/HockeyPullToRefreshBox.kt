/*
 * Two composables wrap the Material 3 pull-to-refresh. HockeyPullToRefreshBox passes its arguments
 * to PullToRefreshBox, with alignment becoming contentAlignment, and draws a default indicator
 * tinted with indicatorColor from the same state. HockeyPullToRefreshIndicator draws that
 * indicator scaled by pull progress. It only follows the gesture when it gets the state the box
 * uses, not its own remembered default.
 */
package nl.dorvania.android.core.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The default indicator lambda captures state, isRefreshing and indicatorColor, so a custom
 * indicator must read the same state itself to follow the pull.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HockeyPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    indicator: @Composable BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(
            modifier = Modifier.align(Alignment.TopCenter),
            state = state,
            isRefreshing = isRefreshing,
            color = indicatorColor,
        )
    },
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller owns isRefreshing: onRefresh only reports the pull, and the spinner shows until
    // the caller passes true and later false.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        contentAlignment = alignment,
        indicator = indicator,
        content = content,
    )
}

/**
 * Pull-to-refresh indicator that scales with the pull distance of [state]
 * and is shown at full size while [isRefreshing].
 *
 * Must be called inside a [BoxScope]; by default it is aligned to the top center.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.HockeyPullToRefreshIndicator(
    isRefreshing: Boolean,
    modifier: Modifier = Modifier.align(Alignment.TopCenter),
    state: PullToRefreshState = rememberPullToRefreshState(),
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Scale follows the eased pull fraction, clamped to 0..1.
    val scale = remember(isRefreshing, state) {
        {
            // While refreshing, the scale stays 1 even as distanceFraction changes during
            // settling.
            if (isRefreshing) {
                1f
            } else {
                // The easing rises fast, so a pull fraction of 0.5 gives a scale above 0.5. The
                // clamp caps an overpull such as 1.5 at 1.
                LinearOutSlowInEasing.transform(state.distanceFraction).coerceIn(0f, 1f)
            }
        }
    }

    Box(
        modifier = modifier.graphicsLayer {
            // The lambda is read inside the layer block, so pull changes update the layer without
            // recomposition.
            scaleX = scale()
            scaleY = scale()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The layer scales around its center by default, so the indicator shrinks toward its own
        // middle.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            color = indicatorColor,
        )
    }
}
