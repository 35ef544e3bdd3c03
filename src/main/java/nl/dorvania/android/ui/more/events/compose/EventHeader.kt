/*
 * Composes a collapsing header from one scroll state and one colour. topBehavior drives both the
 * shrinking of the image box and the title's fade, so the two stay in step. gradientColor is both
 * the header's backdrop and the colour the image fades into. The logo is chosen by system theme,
 * and callers may replace the back icon and the content over the image.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import me.tatarka.compose.collapsable.CollapsableColumn
import me.tatarka.compose.collapsable.CollapsableTopBehavior
import nl.dorvania.android.core.model.EventImage
import nl.dorvania.android.core.ui.theme.headline

/**
 * Header of the event screens: the cover image with the event logo and content collapses away as
 * the screen scrolls, leaving a bar with the back button and the title.
 */
@Composable
fun EventHeader(
    title: String,
    logoRes: String?,
    logoDarkRes: String?,
    shouldDarkenImage: Boolean,
    aspectRatio: Float,
    coverImage: EventImage,
    gradientColor: Color,
    topBehavior: CollapsableTopBehavior,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = { EventHeaderBackIcon() },
    content: @Composable BoxScope.() -> Unit = { EventListTitle() },
    onBack: () -> Unit,
) {
    // Dark theme uses logoDarkRes and falls back to logoRes when it is null; light theme always
    // uses logoRes. A null result skips the logo.
    val logo = if (isSystemInDarkTheme()) logoDarkRes ?: logoRes else logoRes
    Box(modifier = modifier.fillMaxWidth().background(gradientColor)) {
        CollapsableColumn(behavior = topBehavior, modifier = Modifier.fillMaxWidth()) {
            // Only this box is marked collapse(), so it is the part that shrinks. Its expanded
            // height comes from the width: a ratio of 1.5 at 360 dp wide gives 240 dp.
            Box(modifier = Modifier.collapse().fillMaxWidth().aspectRatio(aspectRatio)) {
                // Crop fills the box at the given ratio and trims what does not fit. The
                // attribution serves as the description.
                AsyncImage(
                    model = coverImage.url,
                    contentDescription = coverImage.attribution,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                // Darkens the image when asked, and fades its lower part into the screen colour.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                0f to if (shouldDarkenImage) Color.Black.copy(alpha = 0.3f) else Color.Transparent,
                                0.6f to if (shouldDarkenImage) Color.Black.copy(alpha = 0.3f) else Color.Transparent,
                                1f to gradientColor,
                            )
                        )
                )
                // The logo is centred at half the box width.
                if (logo != null) {
                    AsyncImage(
                        model = logo,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).fillMaxWidth(0.5f),
                    )
                }
                // Drawn after the image, the shade and the logo, so it lies over them. It runs in
                // BoxScope, so it can align itself.
                content()
            }
        }
        // Lies over the image; the title shows as the image collapses.
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button stays visible at every stage of the collapse; onBack and the icon
            // come from the caller.
            IconButton(onClick = onBack, modifier = Modifier.padding(horizontal = 4.dp)) {
                navigationIcon()
            }
            // collapsedFraction runs from 0 when expanded to 1 when collapsed. So the title is
            // invisible over the full image, half-faded at 0.5, and solid once only the bar
            // remains.
            Text(
                text = title,
                modifier = Modifier.padding(end = 16.dp).alpha(topBehavior.state.collapsedFraction),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headline,
            )
        }
    }
}
