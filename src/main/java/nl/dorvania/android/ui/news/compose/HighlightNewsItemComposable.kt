/*
 * Renders one content item as a full-width clickable card: a cropped large image, a dark gradient
 * over it, an optional centered platform icon, and the title with comment and reaction counts
 * pinned to the bottom-left. The category color string only tints the press ripple, and a blank
 * string falls back to the theme's onSurface color. Clicks hand the item back through the caller's
 * callback, so what a tap does is decided outside this composable.
 */
package nl.dorvania.android.ui.news.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.core.ui.theme.md_theme_dark_onSurface
import nl.dorvania.android.db.entities.ContentItem

/**
 * Full bleed highlight card (6:3.2). Image with title and reactions overlaid
 */
@Composable
fun HighlightNewsItem(
    item: ContentItem,
    categoryColor: String,
    onItemClick: (ContentItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-blank value goes through Android's parseColor, which accepts forms such as "#RRGGBB"
    // or "#AARRGGBB" and throws IllegalArgumentException for text it cannot parse; only blank
    // strings reach the fallback.
    val color = if (categoryColor.isNotBlank()) {
        Color(AndroidColor.parseColor(categoryColor))
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // Remembered so the same interaction source survives recomposition and a press in progress
    // keeps its ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple uses the category color at 20% alpha, so "#FF0000" gives a faint red wash on
    // press.
    val indication = ripple(color = color.copy(alpha = .2f))
    // Keyed on both the callback and the item, so the wrapped lambda is rebuilt when either
    // changes and a reused card never reports the previous item.
    val onClickOnItem = remember(onItemClick, item) { { onItemClick(item) } }

    Surface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClickOnItem
        ),
        color = MaterialTheme.colorScheme.surface
    ) {
        // Box draws children in declaration order: image first, gradient above it, then the icon
        // and text on top.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Crop fills the fixed 6:3.2 frame; at 360dp wide the height is 192dp. The background
            // color shows while the image loads or when it is absent.
            AsyncImage(
                model = item.imgLarge,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(6f / 3.2f)
                    .background(colorResource(R.color.colorPrimaryDark))
            )
            // Uses the same aspect ratio as the image so the overlay covers it exactly, fading
            // from transparent at the top to 0x99 black (about 60% opacity) from the middle down,
            // behind the light title.
            Box(
                Modifier
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color.Transparent,
                            0.5f to Color(0x99000000),
                            1f to Color(0x99000000),
                        )
                    )
                    .fillMaxWidth()
                    .aspectRatio(6f / 3.2f)
            )
            // The branches are exclusive and ordered, so a video shows the play icon even when a
            // social icon is set, and unmatched values show no icon; the 48dp bottom padding lifts
            // each icon above center, away from the text.
            if (item.contentType == "video") {
                Icon(
                    painter = painterResource(R.drawable.ic_youtube),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 48.dp),
                    tint = Color.White
                )
            } else if (item.socialIcon == "twitter") {
                Icon(
                    painter = painterResource(R.drawable.ic_twitter),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 48.dp),
                    tint = Color.White
                )
            } else if (item.socialIcon == "instagram") {
                Icon(
                    painter = painterResource(R.drawable.ic_instagram),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 48.dp),
                    tint = Color.White
                )
            } else if (item.socialIcon == "facebook") {
                Icon(
                    painter = painterResource(R.drawable.ic_facebook),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 48.dp),
                    tint = Color.White
                )
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The dark-theme onSurface color is used whatever the current theme, since the
                // text always sits on the dark gradient; the shadow adds contrast over bright
                // images.
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.headline.copy(
                        color = md_theme_dark_onSurface,
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.5f),
                            blurRadius = 4f
                        )
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    CommentsCountComposable(item.comments_count, md_theme_dark_onSurface)
                    // The 16dp start padding separates the reactions from the comment count in the
                    // row.
                    ReactionsComposable(item.reactions, modifier = Modifier.padding(start = 16.dp), contentColor = md_theme_dark_onSurface)
                }
            }
        }
    }
}
