/*
 * Adds an event's children to a lazy grid, either as one image card per child or as a single
 * rounded surface holding a tappable text list, depending on the display mode. eventNavigation
 * picks the layout, and ItemCard or ItemRows draws it. Both layouts report only the tapped child's
 * id through onEventItemClick, using a click lambda remembered per child so recomposition reuses
 * it.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.data.ShowEventChildren
import nl.dorvania.android.core.ui.theme.caption1

fun LazyGridScope.eventNavigation(
    mode: ShowEventChildren,
    surfaceColor: Color,
    children: List<HockeyEventItem>,
    onEventItemClick: (Long) -> Unit,
) {
    // Any mode other than CARDS or LIST adds nothing to the grid.
    when (mode) {
        ShowEventChildren.CARDS -> {
            // Each child becomes its own grid cell. The constant null content type puts all cards
            // in one type, so the grid can reuse composition between them.
            items(
                count = children.size,
                contentType = { null },
            ) { index ->
                ItemCard(
                    item = children[index],
                    modifier = Modifier.padding(bottom = 16.dp),
                    onEventItemClick = onEventItemClick,
                )
            }
        }

        ShowEventChildren.LIST -> {
            // The whole list is one grid item spanning two cells, so rows are laid out by the
            // Column inside ItemRows, not by the grid.
            item(span = { GridItemSpan(2) }) {
                ItemRows(
                    children,
                    surfaceColor,
                    onEventItemClick = onEventItemClick,
                )
            }
        }

        else -> Unit
    }
}

@Composable
fun ItemCard(
    item: HockeyEventItem,
    modifier: Modifier = Modifier,
    onEventItemClick: (Long) -> Unit,
) {
    // Keyed on both item and callback, so the lambda is rebuilt only when either changes and never
    // reports a stale id.
    val onClick = remember(item, onEventItemClick) { { onEventItemClick(item.id) } }

    // Image and corresponding gradient
    Card(onClick = onClick, modifier = modifier.aspectRatio(1.8522727f)) {
        // Children stack in order, so the title is drawn over the image and its gradient.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = item.headerImage.url,
                contentDescription = "",
                modifier =
                    Modifier
                        .drawWithCache {
                            // drawWithCache rebuilds the brush only when the size changes. For a
                            // 200px-tall image, the gradient runs from y=100 (transparent) through
                            // y=130 (30% black) to y=200 (70% black), leaving the top half
                            // untouched.
                            val brush =
                                Brush.verticalGradient(
                                    0.0f to Color.Transparent,
                                    0.3f to Color.Black.copy(alpha = 0.3f),
                                    1.0f to Color.Black.copy(alpha = 0.7f),
                                    startY = size.height / 2,
                                    endY = size.height,
                                )
                            // The image is drawn first and the gradient rect second, so the
                            // darkening lies over the picture and keeps the bottom-aligned title
                            // readable.
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush)
                            }
                        }
                        .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Title of the card
            Text(
                text = item.title,
                modifier =
                    Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp),
                color = colorResource(id = R.color.md_theme_dark_onSurface),
                style =
                    MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.SemiBold,
                        shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 2f),
                    ),
            )
        }
    }
}

/**
 * With an empty list the surface and its bottom padding are still drawn, just with no rows.
 */
@Composable
private fun ItemRows(
    items: List<HockeyEventItem>,
    surfaceColor: Color,
    modifier: Modifier = Modifier,
    onEventItemClick: (Long) -> Unit,
) {
    Surface(
        modifier = modifier.padding(bottom = 16.dp),
        shape = MaterialTheme.shapes.medium,
        color = surfaceColor,
    ) {
        Column {
            items.forEachIndexed { index, it ->
                val onClick = remember(onEventItemClick, it) { { onEventItemClick(it.id) } }
                // Each row is a fixed 44dp tall with its text centered vertically, and the whole
                // width is clickable.
                Text(
                    text = it.title,
                    modifier =
                        Modifier.clickable(onClick = onClick)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(44.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                    style = MaterialTheme.typography.caption1,
                )
                // Dividers go only between rows, so three children produce two dividers.
                if (index != items.size - 1) {
                    HorizontalDivider(color = MaterialTheme.colorScheme.background)
                }
            }
        }
    }
}
