/*
 * Draws a card with a fixed history background image and an orange button pinned to its bottom
 * edge. Pressing the button hands the given url to onHistorySelect; the card keeps no state of its
 * own.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R

@Composable
fun HistoryCard(url: String, onHistorySelect: (String) -> Unit, modifier: Modifier = Modifier) {
    // Height follows width at 1.6:1, e.g. 320 dp wide gives 200 dp tall.
    Card(
        modifier = modifier.aspectRatio(1.6f),
    ) {
        // Box stacks children in order, so the button, declared after the image, is drawn on top
        // of it.
        Box(Modifier.fillMaxSize()) {
            AsyncImage(
                model = R.drawable.bg_hockey_history,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            // Padding after fillMaxWidth insets the button 16 dp from left, right and bottom, so
            // it spans the card width minus 32 dp.
            Button(
                onClick = { onHistorySelect(url) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.orange),
                    contentColor = colorResource(R.color.white)
                )
            ) {
                Text("Historie")
            }
        }
    }
}
