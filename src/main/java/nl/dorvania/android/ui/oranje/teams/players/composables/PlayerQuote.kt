/*
 * Draws a quote card on the dark primary colour, with the quote's mobile image, the quote text and
 * the player's name. Card stacks its children vertically, so the order of the three calls is their
 * order on screen.
 */
package nl.dorvania.android.ui.oranje.teams.players.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.api.model.OranjePlayerResult
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.headline

@Composable
fun PlayerQuote(
    playerName: String,
    quote: OranjePlayerResult.Quote,
    modifier: Modifier = Modifier
) = Card(
    modifier = modifier,
    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.colorPrimaryDark)),
) {
    // The same drawable shows while the image loads and if it fails, so the slot is never blank.
    val errorPainter = painterResource(R.drawable.ic_placeholder)
    // aspectRatio sets the height from the width before the image arrives, e.g. 360dp wide gives
    // 202.5dp tall. Fit scales images of other shapes into that box without cropping.
    AsyncImage(
        model = quote.image.mobile,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .padding(bottom = 16.dp),
        placeholder = painterResource(R.drawable.ic_placeholder),
        error = errorPainter,
        contentScale = ContentScale.Fit,
    )
    // The content is passed as a format argument of the quote string resource.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        text = stringResource(R.string.quote, quote.content),
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headline,
    )
    // The name goes through its own format string, in orange caption style.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        text = stringResource(R.string.quote_name, playerName),
        textAlign = TextAlign.Center,
        color = colorResource(R.color.orange),
        style = MaterialTheme.typography.caption1,
    )
}
