// Stand-in for Telephoto (me.saket.telephoto zoomable-image-coil3), written for this app, with only the members the app calls.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import me.saket.telephoto.zoomable.ZoomableImageState

/** Coil's AsyncImage, without zoom or pan. */
@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    state: ZoomableImageState,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
