/*
 * Lays out table rows made of either two equal side columns around a centered row number, or one
 * full-width item, with two vertical dividers at a quarter and three quarters of the width. Each
 * composable emits a divider, its content and a second divider into a custom Layout. Its
 * remembered MeasurePolicy measures the content first, then forces the dividers to the resulting
 * row height. Both policies add a top offset to the row height and push the content down by it
 * unless the reversed flag is set. The shared addDividers helper places the dividers for both.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nl.dorvania.android.core.ui.theme.caption2Regular

/**
 * Shared default for both composables' columnTopOffset, which is added to every row's height.
 */
private val defaultColumnOffset = 16.dp

@Composable
fun ShootOutRow(
    modifier: Modifier = Modifier,
    rowNumber: Int,
    startItem: @Composable () -> Unit,
    endItem: @Composable () -> Unit,
    showReversed: Boolean = false,
    style: TextStyle = MaterialTheme.typography.caption2Regular,
    topPadding: Dp = 18.dp,
    columnTopOffset: Dp = defaultColumnOffset,
) {
    // The policy is rebuilt only when columnTopOffset or showReversed change; style, topPadding
    // and rowNumber reach the layout through the children, so they need no key.
    val policy: MeasurePolicy = remember(columnTopOffset, showReversed) {
        MeasurePolicy { measurables, constraints ->
            check(measurables.size == 5) { "Invalid number of items for shootoutRow" }
            val offsetPixels = columnTopOffset.roundToPx()
            val numMeasurable = measurables.first { it.layoutId == "rowNum" }
            // Measured with the incoming constraints; its 16.dp width modifier is what fixes its
            // width.
            val num = numMeasurable.measure(constraints)
            val verticalDividers = measurables.filter { it.layoutId == "divider" }
            // Both side columns get an equal share of the width next to the row number.
            val tableWidth = constraints.maxWidth / 2
            // Example: maxWidth 360px and a 32px row number give tableWidth 180 and columnWidth
            // 164, so 164 + 32 + 164 fills the 360px exactly.
            val columnWidth = tableWidth - (num.width / 2)
            val twoThirdConstraints = constraints.copy(
                minWidth = columnWidth,
                maxWidth = columnWidth,
            )
            // Leaves startItem and endItem in content order, so index 0 in the placement loop is
            // the start column.
            val columns = measurables.filter { it != numMeasurable && it !in verticalDividers }.map { measurable ->
                measurable.measure(twoThirdConstraints)
            }
            // Column Height + the offset from the top:
            val rowHeight = columns.maxOf { it.height } + offsetPixels

            // Dividers get exactly the row height, offset included, so they span the whole row.
            // Example: columns 40px and 48px with a 32px offset give rowHeight 80.
            val constrainedRow = constraints.copy(
                minHeight = rowHeight,
                maxHeight = rowHeight
            )

            val dividers = verticalDividers.map { measurable ->
                measurable.measure(constrainedRow)
            }

            // Only the reported height is clamped to the incoming constraints; the dividers keep
            // the unclamped rowHeight.
            layout(
                width = constraints.maxWidth,
                height = constraints.constrainHeight(rowHeight),
            ) {
                // Placing the dividers before the columns draws them underneath the columns.
                addDividers(dividers, constraints)
                var x = 0
                columns.forEachIndexed { index, placeable ->
                    // only won't be translated vertically if showReversed is true
                    val yPos = if (!showReversed) offsetPixels else 0
                    placeable.placeRelative(
                        x,
                        yPos
                    )
                    x += placeable.width
                    // The row number goes right after the first column, giving the order start
                    // column, number, end column.
                    if (index == 0) {
                        num.placeRelative(
                            x,
                            yPos
                        )
                        x += num.width
                    }
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            VerticalDivider(
                modifier = Modifier.layoutId("divider"),
                color = MaterialTheme.colorScheme.outline,
            )
            startItem()
            Text(
                modifier = Modifier
                    .width(16.dp)
                    .padding(top = topPadding)
                    .layoutId("rowNum"),
                text = rowNumber.toString(),
                style = style,
                textAlign = TextAlign.Center,
            )
            endItem()
            VerticalDivider(
                modifier = Modifier.layoutId("divider"),
                color = MaterialTheme.colorScheme.outline,
            )
        },
        measurePolicy = policy
    )
}

@Composable
fun ShootoutFullWidthRow(
    modifier: Modifier = Modifier,
    reversed: Boolean,
    columnTopOffset: Dp = defaultColumnOffset,
    content: @Composable () -> Unit,
) {
    val policy: MeasurePolicy = remember(columnTopOffset, reversed) {
        MeasurePolicy { measurables, constraints ->
            check(measurables.size == 3)
            val offsetPixels = columnTopOffset.roundToPx()
            val dividers = measurables.filter { it.layoutId == "divider" }
            val columns = measurables.filter { it !in dividers }
            val columnMeasurable = columns.first()
            // Content is forced to the full incoming width.
            val placeable = columnMeasurable.measure(
                constraints.copy(
                    minWidth = constraints.maxWidth,
                    maxWidth = constraints.maxWidth
                )
            )
            val constrainedDividers = constraints.copy(
                minHeight = placeable.height + offsetPixels,
                maxHeight = placeable.height + offsetPixels
            )
            val de = dividers.map { measurable ->
                measurable.measure(constrainedDividers)
            }

            // Unlike ShootOutRow, the height here is not clamped to the incoming constraints.
            layout(
                constraints.maxWidth,
                placeable.height + offsetPixels
            ) {
                addDividers(de, constraints)
                placeable.place(0, if (reversed) 0 else offsetPixels)
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            VerticalDivider(
                modifier = Modifier.layoutId("divider"),
                color = MaterialTheme.colorScheme.outline,
            )
            content()
            VerticalDivider(
                modifier = Modifier.layoutId("divider"),
                color = MaterialTheme.colorScheme.outline,
            )
        },
        measurePolicy = policy
    )
}

/**
 * Dividers are placed at fixed fractions of the full width, independent of the column widths
 * measured by the callers.
 */
private fun Placeable.PlacementScope.addDividers(
    dividers: List<Placeable>,
    constraints: Constraints
) {
    // The first divider goes at 25% of maxWidth and every later one at 75%, for example 90 and 270
    // for 360px. place ignores layout direction, so these positions stay the same in right-to-left
    // layouts.
    dividers.forEachIndexed { index, placeable ->
        val pos = if (index == 0) {
            (constraints.maxWidth * 0.25).roundToInt()
        } else {
            (constraints.maxWidth * 0.75).roundToInt()
        }
        placeable.place(pos, 0)
    }
}
