package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType

/**
 * This composable function displays a carousel of video items, with a show all text at the end.
 *
 * @param videos A list of [Video] news items to be displayed in the carousel.
 * @param onVideoClick A callback function that is triggered when a video item is clicked. Takes the video ID,
 * its type and its status as parameters.
 * @param onShowAllClick A callback function triggered when the "Show All" item in the carousel is clicked.
 * @param modifier The [Modifier] for styling and positioning the composable.
 * @param values Padding values to apply to the carousel, defaulting to horizontal padding of 16.dp
 * and vertical padding of 0.dp.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoCarousel(
    videos: List<Video>,
    onVideoClick: (id: Long, type: VideoType, status: VideoStatus) -> Unit,
    onShowAllClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    // The item count equals the number of videos, so an empty list composes no items, not even the
    // "Show All" item.
    val carouselState = rememberCarouselState { videos.size }

    HorizontalMultiBrowseCarousel(
        state = carouselState,
        modifier = modifier,
        itemSpacing = 8.dp,
        contentPadding = values,
        preferredItemWidth = 220.dp,
        content = { item ->
            // The last slot of the carousel is taken by the "Show All" item
            if (item < videos.size - 1) {
                // maskBorder and maskClip follow the item's carousel mask rather than its full
                // layout bounds, so the outline and the rounded corners shrink along with the item
                // as it scrolls toward the edge.
                VideoItem(
                    video = videos[item],
                    onClick = onVideoClick,
                    modifier = Modifier
                        .maskBorder(
                            border = BorderStroke(1.dp, color = MaterialTheme.colorScheme.outlineVariant),
                            shape = MaterialTheme.shapes.extraSmall
                        )
                        .maskClip(shape = MaterialTheme.shapes.extraSmall),
                )
            } else {
                // The "Show All" item gets the scope's carouselItemInfo so it can lay itself out
                // against the item's current mask size, the same as the video items.
                VideoShowAll(
                    carouselItemInfo = carouselItemInfo,
                    onClick = onShowAllClick,
                    modifier = Modifier
                        .maskClip(shape = MaterialTheme.shapes.extraSmall),
                )
            }
        },
    )
}
