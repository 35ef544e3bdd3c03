package nl.dorvania.android.core.ui.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Creates a [PullRefreshState] that remembers the provided [onRefresh] callback and
 * keeps it in sync with the current [refreshing] state.
 *
 * @param refreshing a boolean indicating whether the content is in a refreshing state
 * @param onRefresh called when the refresh is triggered. At the point of the callback
 * the position indicator is fully displayed.
 * @param refreshThreshold the pull distance beyond which releasing triggers a refresh.
 * @param refreshingOffset the offset to which the layout is being animated once the refresh
 * state is set to `true` (typically `true` while the [onRefresh] callback is being executed).
 */
@Composable
public fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.refreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.refreshingOffset
): PullRefreshState {
    // A zero or negative threshold is rejected at once.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val scope = rememberCoroutineScope()
    // Holding the callback in a State lets the remembered PullRefreshState always call the latest
    // onRefresh lambda without being recreated.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val (threshold, refreshingOffsetPx) = with(density) {
        refreshThreshold.toPx() to refreshingOffset.toPx()
    }

    // Keyed only on scope, so changes to refreshing, threshold or offset never rebuild the state.
    // The SideEffect below pushes those values instead.
    return remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, threshold)
    }.also {
        // Runs after every successful composition, so the state receives the current pixel values,
        // e.g. on a density change.
        SideEffect {
            with(it) {
                setRefreshing(refreshing)
                setThreshold(threshold)
                setRefreshingOffset(refreshingOffsetPx)
            }
        }
    }
}
