/*
 * Shows one player gallery image, loaded asynchronously from the item's mobile value into a
 * full-width, rounded 16:9 frame.
 */
package nl.dorvania.android.ui.oranje.teams.players.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import nl.dorvania.android.api.model.OranjePlayerResult

@Composable
fun PlayerGalleryItem(
  galleryItem: OranjePlayerResult.Gallery,
  modifier: Modifier = Modifier
) {
  // 16 / 9f divides as Float (about 1.78), so a 360dp-wide item is about 202dp tall, and Crop
  // fills that box and trims the overflow.
  AsyncImage(
    model = galleryItem.mobile,
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(ratio = 16 / 9f)
      .clip(MaterialTheme.shapes.medium),
    contentDescription = null,
    contentScale = ContentScale.Crop
  )
}
