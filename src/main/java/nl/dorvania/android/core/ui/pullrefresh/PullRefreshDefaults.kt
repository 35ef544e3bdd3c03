package nl.dorvania.android.core.ui.pullrefresh

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Contains the default values used by the PullToRefresh components
 */
object PullRefreshDefaults {

    /** The default distance threshold to trigger a refresh */
    private val RefreshThreshold = 80.dp

    /** The default final padding after refresh completes */
    private val RefreshingOffset = 56.dp

    /** The default distance threshold to trigger a refresh */
    val refreshThreshold: Dp
        get() = RefreshThreshold

    /** The default final padding after refresh completes */
    val refreshingOffset: Dp
        get() = RefreshingOffset
}
