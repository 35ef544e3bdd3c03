// Stand-in for compose-collapsable (me.tatarka.compose.collapsable), written for this app, with only the members the app calls.
// A header collapses as the content scrolls up, and expands again once the content is back at its top.
package me.tatarka.compose.collapsable

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable as draggableBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt

/** Offsets in px: 0 is expanded, heightOffsetLimit (negative, set by the header's layout) is collapsed. */
@Stable
class CollapsableState {
    private var limit by mutableFloatStateOf(0f)
    private var offset by mutableFloatStateOf(0f)

    var heightOffsetLimit: Float
        get() = limit
        set(value) {
            limit = value
            heightOffset = offset
        }

    var heightOffset: Float
        get() = offset
        set(value) {
            offset = value.coerceIn(limit.coerceAtMost(0f), 0f)
        }

    /** 0 when expanded, 1 when collapsed. */
    val collapsedFraction: Float
        get() = if (limit < 0f) offset / limit else 0f
}

@Stable
class CollapsableTopBehavior internal constructor(val state: CollapsableState) {
    /** Upward scrolls collapse the header first; downward scrolls left over by the content expand it. */
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource) =
            if (available.y < 0f) move(available.y) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
            if (available.y > 0f) move(available.y) else Offset.Zero
    }

    internal val draggableState = DraggableState { delta -> state.heightOffset += delta }

    private fun move(delta: Float): Offset {
        val before = state.heightOffset
        state.heightOffset = before + delta
        return Offset(0f, state.heightOffset - before)
    }
}

@Composable
fun rememberCollapsableTopBehavior(): CollapsableTopBehavior = remember { CollapsableTopBehavior(CollapsableState()) }

/** Dragging the header itself collapses or expands it. */
fun Modifier.draggable(behavior: CollapsableTopBehavior): Modifier =
    draggableBy(behavior.draggableState, Orientation.Vertical)

@LayoutScopeMarker
interface CollapsableColumnScope {
    /** Marks a child whose height is taken away as the header collapses. */
    fun Modifier.collapse(): Modifier = then(CollapseMarker)
}

private object CollapsableColumnScopeInstance : CollapsableColumnScope

private object CollapseMarker : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = CollapseMarker
}

/** A column whose collapse() children shrink away, top to bottom, as behavior's header collapses. */
@Composable
fun CollapsableColumn(
    behavior: CollapsableTopBehavior,
    modifier: Modifier = Modifier,
    content: @Composable CollapsableColumnScope.() -> Unit,
) {
    val state = behavior.state
    Layout(content = { CollapsableColumnScopeInstance.content() }, modifier = modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        val collapses = measurables.map { it.parentData == CollapseMarker }
        state.heightOffsetLimit = -placeables.filterIndexed { i, _ -> collapses[i] }.sumOf { it.height }.toFloat()
        var toHide = -state.heightOffset.roundToInt()
        val tops = IntArray(placeables.size)
        var y = 0
        placeables.forEachIndexed { i, placeable ->
            val hide = if (collapses[i]) minOf(toHide, placeable.height) else 0
            toHide -= hide
            tops[i] = y - hide
            y += placeable.height - hide
        }
        layout(constraints.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0), constraints.constrainHeight(y)) {
            // Collapsing children slide up underneath the others.
            placeables.forEachIndexed { i, placeable -> placeable.place(0, tops[i], if (collapses[i]) -1f else 0f) }
        }
    }
}
