/*
 * Builds the carousel's closing tile from the item info the carousel passes in; only its maskRect
 * is read, to place the label column. The whole tile is clickable and painted in
 * surfaceContainerHigh.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nl.dorvania.android.R

/**
 * The last carousel item: an arrow and "show all", the same 16:9 size as the video items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoShowAll(
    carouselItemInfo: CarouselItemInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same 16:9 ratio as VideoItem, so the tile matches the videos' height in the
    // carousel. A click anywhere on the tile counts.
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .clickable(onClick = onClick),
    ) {
        // Placed over the visible, masked part of the item, so the label stays in view while the
        // carousel narrows the item at its edge.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(carouselItemInfo.maskRect.left.roundToInt(), 0) }
                .width(with(LocalDensity.current) { carouselItemInfo.maskRect.width.toDp() }),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maskRect is in pixels: its left edge goes straight into offset, and its width is
            // turned into dp. A mask 200 px wide and 40 px in, at density 2, gives a 100 dp column
            // starting 40 px from the start, with icon and label centred in it. The 2 dp padding
            // is the gap inside the ring.
            OutlinedCircleIcon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_angle_right_16),
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(all = 2.dp),
            )
            // Uses the same primary colour as the ring; the text comes from the show_all string
            // resource.
            Text(
                text = stringResource(R.string.show_all),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
