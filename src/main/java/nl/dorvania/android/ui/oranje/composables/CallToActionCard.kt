/*
 * Renders a tappable promotional card: a 2:1 rounded card with a dark primary background and an
 * image drawable filling its width. Tapping anywhere on the card calls onCtaClicked with the url
 * the caller supplied, so the card keeps no state and leaves navigation to the caller.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R

@Composable
fun CallToActionCard(url: String, @DrawableRes imageId: Int?, onCtaClicked: (String) -> Unit, modifier: Modifier = Modifier) {
    // Clickable comes after aspectRatio in the chain, so the orange ripple and touch area cover
    // the whole card; the interaction source is remembered so it survives recomposition.
    Card(
        modifier = modifier
            .aspectRatio(2f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colorResource(R.color.orange)),
                onClick = { onCtaClicked(url) }
            ),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.colorPrimaryDark)),
        shape = RoundedCornerShape(8.dp)
    ) {

        AsyncImage(
            model = imageId,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
