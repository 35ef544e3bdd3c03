/*
 * Renders one feed card whose height follows its size class, with a background that is either a
 * still image or a shared ExoPlayer's video, and a title and up to two link buttons along the
 * bottom. FeedContentItem picks the background from the media type and the caller's isPlaying
 * flag, and only then hands the player to VideoPlayer. Each button passes its own URL to
 * onItemClick. VideoPlayer wraps a PlayerView and paints a gradient over it.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedContent
import nl.dorvania.android.core.model.data.FeedContentSize
import nl.dorvania.android.core.model.data.FeedContentType
import nl.dorvania.android.core.ui.theme.getTitle3

@Composable
fun FeedContentItem(
    content: FeedContent,
    exoPlayer: ExoPlayer,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (String) -> Unit
) {
    // Height is derived from width. A 300dp-wide card is 225dp tall for MEDIUM (4:3) and 150dp for
    // SMALL (2:1).
    val ratio = when (content.size) {
        FeedContentSize.MEDIUM -> 4f / 3f
        FeedContentSize.SMALL -> 2f / 1f
    }
    Card(modifier = modifier
        .padding(top = 16.dp)
        .aspectRatio(ratio)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Video is shown only when the item is not an IMAGE and the caller reports it playing.
            // In every other case the image is used. If backgroundImage is null, nothing is drawn
            // behind the text.
            if (content.mediaType == FeedContentType.IMAGE || !isPlaying) {
                content.backgroundImage?.let { FeedBackgroundImage(it) }
            } else {
                VideoPlayer(exoPlayer)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacer takes all free height, so the title and buttons sit at the
                // bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = content.title.trim(),
                    color = colorResource(id = R.color.md_theme_dark_onSurface),
                    style = MaterialTheme.typography.getTitle3()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    val secondaryText = content.secondaryText
                    val secondaryUrl = content.secondaryUrl
                    // The secondary button needs both its text and URL to be non-blank. The
                    // primary check below only rejects null, so a blank primary label or URL still
                    // shows a button.
                    if (!secondaryText.isNullOrBlank() && !secondaryUrl.isNullOrBlank()) {
                        // Both buttons use weight 1f. When both are present they split the row
                        // equally, and a lone button fills the whole row.
                        OutlinedButton(
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            border = BorderStroke(1.dp, MaterialTheme.colorScheme.onPrimary),
                            onClick = { onItemClick(secondaryUrl) },
                        ) { Text(text = secondaryText) }
                    }
                    val primaryText = content.primaryText
                    val primaryUrl = content.primaryUrl
                    if (primaryText != null && primaryUrl != null) {
                        Button(
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = MaterialTheme.colorScheme.primary
                            ),
                            onClick = { onItemClick(primaryUrl) },
                        ) { Text(text = primaryText) }
                    }
                }

            }
        }
    }
}

@Composable
fun VideoPlayer(exoPlayer: ExoPlayer) {
    // The gradient runs from fully transparent tertiaryContainer at the top to opaque at the
    // bottom. It darkens the lower area behind the white title and buttons.
    val brush = Brush.verticalGradient(
        0f to colorResource(id = R.color.md_theme_dark_tertiaryContainer).copy(alpha = 0f),
        1f to colorResource(id = R.color.md_theme_dark_tertiaryContainer).copy(alpha = 1f)
    )

    // The factory runs when the view is first created, so the player is attached only then. There
    // is no update block, so a different exoPlayer passed later is not re-applied to this view.
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                player = exoPlayer
                useController = false
                // Zoom mode fills the card and crops the video rather than letterboxing it.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                // A transparent shutter lets the card show through until the first video frame is
                // rendered.
                setShutterBackgroundColor(Color.Transparent.toArgb())
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Drawing the video first and the gradient second keeps the gradient on top of
                // every frame.
                drawContent()
                drawRect(brush)
            }
    )
}
