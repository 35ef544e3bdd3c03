/*
 * Renders one compact news row: an 80dp-wide cropped thumbnail with an optional centred platform
 * badge, and beside it a two-line title above the comment and reaction counts, followed by a
 * divider. The whole row is one clickable Surface that passes the tapped ContentItem back to the
 * caller. Its press ripple is tinted from the category colour. That colour is parsed on every
 * composition, so categoryColor must be blank or a string that android.graphics.Color.parseColor
 * accepts.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.subHead
import nl.dorvania.android.db.entities.ContentItem

@Composable
fun SmallNewsItem(item: ContentItem, categoryColor: String, onItemClick: (ContentItem) -> Unit, modifier: Modifier = Modifier) {
    // A blank string falls back to the theme's onSurface colour. A non-blank value such as
    // "#FF5722" is parsed into a Compose Color, and a value parseColor cannot read makes it throw.
    val themeColor = if (categoryColor.isNotBlank()) Color(android.graphics.Color.parseColor(categoryColor)) else MaterialTheme.colorScheme.onSurface
    // Keeps the RGB but sets alpha to 0.2. For example, opaque #FF5722 becomes that orange at 20%
    // opacity, so the ripple only lightly tints the row.
    val themeColorWithTransparency = themeColor.copy(alpha = 0.2f)
    val rippleColor = themeColorWithTransparency
    // Remembered so the same interaction source, and any press in progress, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(color = rippleColor)
    // The wrapper lambda is rebuilt only when item or onItemClick changes, so clickable gets the
    // same callback across recompositions.
    val onClick = remember(item, onItemClick) { { onItemClick(item) } }
    Surface(modifier = modifier.clickable(interactionSource = interactionSource, indication = rippleIndication, onClick = onClick), color = MaterialTheme.colorScheme.surface) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.width(80.dp), contentAlignment = Alignment.TopStart) {
                    // Width 80dp with a 4:3 aspect ratio gives a 60dp-high image. The same
                    // placeholder is shown while loading and on error, so the slot keeps its size,
                    // and Crop fills it without letterboxing.
                    AsyncImage(model = item.imgThumb, contentDescription = null, modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(80f / 60f)
                        .clip(RoundedCornerShape(4.dp)), placeholder = painterResource(R.drawable.ic_placeholder), error = painterResource(R.drawable.ic_placeholder), contentScale = ContentScale.Crop)
                    // The badge is picked by first match. A "video" contentType wins over any
                    // socialIcon, then twitter, instagram and facebook are checked in that order.
                    // Any other value draws no badge.
                    if (item.contentType == "video") {
                        Icon(painterResource(R.drawable.ic_youtube), contentDescription = null, modifier = Modifier.align(Alignment.Center), tint = Color.White)
                    } else if (item.socialIcon == "twitter") {
                        Icon(painterResource(R.drawable.ic_twitter), contentDescription = null, modifier = Modifier.align(Alignment.Center), tint = Color.White)
                    } else if (item.socialIcon == "instagram") {
                        Icon(painterResource(R.drawable.ic_instagram), contentDescription = null, modifier = Modifier.align(Alignment.Center), tint = Color.White)
                    } else if (item.socialIcon == "facebook") {
                        Icon(painterResource(R.drawable.ic_facebook), contentDescription = null, modifier = Modifier.align(Alignment.Center), tint = Color.White)
                    }
                }
                // weight(1f) gives the text column all the width left after the thumbnail and the
                // 16dp side paddings.
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Long titles are cut after two lines and end with an ellipsis.
                    Text(text = item.title, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.subHead)
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        CommentsCountComposable(item.comments_count)
                        ReactionsComposable(item.reactions, modifier = Modifier.padding(start = 16.dp), MaterialTheme.colorScheme.onBackground)
                    }
                }
            }
            // The row above has only top padding, so this 8dp top gap is the only space between
            // the content and the divider.
            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
}
