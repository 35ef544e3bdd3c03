/*
 * Shows feed images in a three-column lazy grid and lets the user toggle one as the selected
 * image. For each image it picks the tablet or mobile URL and an aspect ratio from the window size
 * class. Selection is matched by comparing that URL with selectedImage. The caller owns the
 * selection: taps only report through onSelectImage, and the border and animated overlay follow
 * whatever selectedImage is passed back in.
 */
package nl.dorvania.android.ui.feed.background.composables

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.core.model.FeedImage

@Composable
internal fun ImageGrid(
    images: PersistentList<FeedImage>,
    windowSizeClass: WindowSizeClass,
    selectedImage: String,
    onSelectImage: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at the portrait 11:19 ratio, but each item overwrites it before use, so the starting
    // value never sizes a card.
    var aspectRatio by remember { mutableFloatStateOf(11f / 19f) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 3),
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With no images, one full-width empty item is added, so the grid still has content and
        // shows its vertical padding.
        if (images.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Empty Stub item
            }
        }

        items(images) { image ->
            val boxModifier: Modifier
            val imageUrl: String

            // Tablet layout needs both an Expanded width and at least a Medium height; for
            // example, an Expanded width with a Compact height still takes the mobile branch.
            if (windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Expanded
                && windowSizeClass.heightSizeClass >= WindowHeightSizeClass.Medium
            ) {
                aspectRatio = 19f / 11f
                boxModifier = Modifier.aspectRatio(aspectRatio)
                imageUrl = image.appTablet
            } else {
                aspectRatio = 11f / 19f
                boxModifier = Modifier.aspectRatio(aspectRatio)
                imageUrl = image.appMobile
            }

            // Matching is on the URL chosen for the current layout, so a selected tablet URL is
            // not highlighted while the mobile branch is in use.
            val border = when (selectedImage == imageUrl) {
                true -> BorderStroke(width = 2.dp, color = MaterialTheme.colorScheme.primary)
                false -> null
            }

            // The click lambda is remembered per selection, URL and callback, so it is rebuilt
            // only when one of them changes.
            Card(
                shape = MaterialTheme.shapes.small,
                onClick = remember(selectedImage, imageUrl, onSelectImage) {
                    { if (selectedImage == imageUrl) onSelectImage("") else onSelectImage(imageUrl) }
                },
                modifier = boxModifier,
                border = border
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Crop fills the card's fixed aspect ratio, and top-center alignment keeps the
                    // top of the image when it is cut.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop
                    )

                    // The overlay scales and fades in at the top-right corner only for the card
                    // whose URL matches the selection.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedImage == imageUrl,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 8.dp, top = 8.dp),
                        enter = scaleIn() + fadeIn(),
                        exit = scaleOut() + fadeOut()
                    ) {
                        // Selection check icon
                    }
                }
            }
        }
    }
}
