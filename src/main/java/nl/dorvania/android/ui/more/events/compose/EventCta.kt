/*
 * Renders an event's call-to-action as one of three layouts, each opening item.link through the
 * platform URI handler when its button is clicked. When the item has text, that text and a white
 * button sit on a rounded surface tinted with eventColor. Without text, a single full-width button
 * is shown, with white and eventColor swapped depending on whether the system uses a dark theme.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.CTAEventContent
import nl.dorvania.android.core.ui.theme.getSubHeadRegular

@Composable
fun EventCta(
    item: CTAEventContent,
    eventColor: Color,
    modifier: Modifier = Modifier
) {
    // The three onClick lambdas share this handler, so every branch opens the link the same way.
    val uriHandler = LocalUriHandler.current

    // Only a non-null text selects the framed layout; the later branches differ only by system
    // theme.
    if (item.text != null) {
        // The caller's modifier goes to the surface here but to the button in the other branches.
        // Content uses the dark theme's onSurface colour whatever the system theme.
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = eventColor,
            contentColor = colorResource(R.color.md_theme_dark_onSurface),
            modifier = modifier
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Centred across the full width even though the column aligns children to the
                // start; the bottom padding separates it from the button.
                Text(
                    text = item.text ?: "",
                    style = getSubHeadRegular(MaterialTheme.typography),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                )
                Button(
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = ButtonDefaults.elevatedButtonColors(
                        containerColor = Color.White,
                        contentColor = eventColor
                    ),
                    onClick = { uriHandler.openUri(item.link) },
                ) {
                    Text(item.linkText)
                }
            }
        }
    } else if (isSystemInDarkTheme()) {
        // White with eventColor text, like the framed button; the light-theme branch below inverts
        // these colours.
        Button(
            modifier = modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.elevatedButtonColors(
                containerColor = Color.White,
                contentColor = eventColor
            ),
            onClick = { uriHandler.openUri(item.link) },
        ) {
            Text(item.linkText)
        }
    } else {
        Button(
            modifier = modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.elevatedButtonColors(
                containerColor = eventColor,
                contentColor = Color.White,
            ),
            onClick = { uriHandler.openUri(item.link) },
        ) {
            Text(item.linkText)
        }
    }
}
