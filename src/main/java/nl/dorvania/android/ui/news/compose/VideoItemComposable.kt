/*
 * Lays out a video tile as a Box of stacked layers: the thumbnail, then the title strip, then,
 * when live, the indicator, each drawn over the previous. The tile's height comes from the width
 * the caller gives it.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import nl.dorvania.android.core.ui.LiveIndicator
import nl.dorvania.android.core.ui.theme.footNote

/**
 * One video of the carousel: the 16:9 thumbnail with its title over the bottom and, for a live
 * video, the live indicator in the top-end corner. A tap reports the id, type and status.
 */
@Composable
fun VideoItem(
    video: Video,
    onClick: (id: Long, type: VideoType, status: VideoStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16:9 ratio fixes the height: a tile 320 dp wide is 180 dp tall. The click covers the
    // whole tile.
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .clickable { onClick(video.id, video.type, video.status) },
    ) {
        // Crop fills the frame without bars. The placeholder shows while loading and on failure,
        // over the dark primary colour.
        AsyncImage(
            model = video.thumbnail,
            contentDescription = video.title,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.ic_placeholder),
            error = painterResource(R.drawable.ic_placeholder),
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.colorPrimaryDark)),
        )
        // The background comes before the padding, so the shade also covers the 8 dp inset. It
        // runs from clear to about 60% black, so the white text stays readable. The title takes at
        // most two lines, then an ellipsis.
        Text(
            text = video.title,
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.footNote,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x99000000))))
                .padding(8.dp),
        )
        // Only LIVE shows the indicator; any other status leaves the corner empty.
        if (video.status == VideoStatus.LIVE) {
            // The indicator is 24 dp, inset 8 dp from the top-end corner.
            LiveIndicator(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp),
            )
        }
    }
}
