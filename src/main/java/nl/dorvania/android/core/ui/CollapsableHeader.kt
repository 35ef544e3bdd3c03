/*
 * Lays out a top bar and a content slot as a header whose height follows a CollapsableState. The
 * measure policy measures both children without minimums and reports the difference in their
 * heights to the state as its offset limit. It sizes itself to the second child's height plus the
 * state's current offset, and moves that child by the collapsed fraction.
 */
package nl.dorvania.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import me.tatarka.compose.collapsable.CollapsableState
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

@Composable
fun CollapsableHeader(
    state: CollapsableState,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on state, so the policy is rebuilt only when another state object is passed in.
    val measurePolicy = remember(state) {
        MeasurePolicy { measurables, constraints ->
            val expandedPlaceable = measurables[0].measure(
                constraints.copy(minHeight = 0, minWidth = 0)
            )
            // Index 1 is the node after topBar's first node, so these indices assume topBar emits
            // exactly one node and content at least one.
            val collapsedPlaceable = measurables[1].measure(
                constraints.copy(minHeight = 0, minWidth = 0)
            )
            val expandedHeight = expandedPlaceable.height
            val collapsedHeight = collapsedPlaceable.height

            // For example, a 200 px first child and a 56 px second child give a limit of 144 px.
            // The layout height is then 56 plus the rounded heightOffset, but never below
            // minHeight.
            state.heightOffsetLimit = expandedHeight.toFloat() - collapsedHeight

            layout(
                width = maxOf(expandedPlaceable.width, collapsedPlaceable.width)
                    .coerceIn(constraints.minWidth, constraints.maxWidth),
                height = (state.heightOffset.roundToInt() + collapsedPlaceable.height).coerceAtLeast(
                    constraints.minHeight
                )
            ) {
                // Slide the second child down as the header collapses
                collapsedPlaceable.place(
                    x = 0,
                    y = lerp(
                        0.dp,
                        ((collapsedHeight - expandedHeight) * -1).toDp(),
                        state.collapsedFraction
                    ).roundToPx()
                )

                // This child is placed last, so it draws above the second child where they
                // overlap.
                expandedPlaceable.place(x = 0, y = 0)
            }
        }
    }

    Layout(
        content = {
            topBar()
            content()
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
