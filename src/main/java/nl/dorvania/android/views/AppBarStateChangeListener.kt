/*
 * Turns AppBarLayout offsets into one of four states plus a ratio from 0 (expanded) to 1
 * (collapsed). EXPANDED and COLLAPSED are reported only when the state changes, while the moving
 * states are reported on every offset.
 */
package nl.dorvania.android.views

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarStateChangeListener(private val onStateChanged: (AppBarLayout, AppBarState, Float) -> Unit) :
    AppBarLayout.OnOffsetChangedListener {

    enum class AppBarState {
        EXPANDED,
        COLLAPSED,
        ANIMATING_UP,
        ANIMATING_DOWN
    }

    private var prevOffset: Int = 0
    /**
     * Starts as ANIMATING_UP so that a first offset of 0 still reports EXPANDED.
     */
    private var currentState: AppBarState = AppBarState.ANIMATING_UP

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Rather than using the exact offset, calculate a ratio so we can signal the state of AppBarLayout accurately.
        if (offset == 0) {
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED, 0.0f)
            }
            currentState = AppBarState.EXPANDED
            return
        }

        if (abs(offset) >= appBarLayout.totalScrollRange) {
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED, 1.0f)
            }
            currentState = AppBarState.COLLAPSED
            return
        }

        // The offset falls toward -totalScrollRange as the bar collapses; a smaller offset than
        // before means upward movement. prevOffset changes only on intermediate offsets.
        if (prevOffset > offset) {
            // For example, an offset of -50 with a scroll range of 200 gives 0.25.
            val ratio = abs(offset.toFloat() / appBarLayout.totalScrollRange.toFloat())
            onStateChanged(appBarLayout, AppBarState.ANIMATING_UP, ratio)
            currentState = AppBarState.ANIMATING_UP
            prevOffset = offset
            return
        }

        val ratio = abs(offset.toFloat() / appBarLayout.totalScrollRange.toFloat())
        onStateChanged(appBarLayout, AppBarState.ANIMATING_DOWN, ratio)
        currentState = AppBarState.ANIMATING_DOWN
        prevOffset = offset
    }
}
