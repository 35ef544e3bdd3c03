/*
 * Renders a player's biography as a localized heading followed by the bio text, which is parsed as
 * HTML so that its links become styled, clickable spans.
 */
package nl.dorvania.android.ui.oranje.teams.players.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.headline

@Composable
fun PlayerBio(
  bio: String,
  modifier: Modifier = Modifier
) {
  // Heading and body stack top to bottom with 16dp between them, aligned to the start edge for the
  // current layout direction.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.biography),
      style = MaterialTheme.typography.headline
    )

    // fromHtml turns the markup in bio into an AnnotatedString, linkStyles gives every link span
    // orange underlined styling, and the surrounding text takes the bodyMedium style.
    Text(
      text = AnnotatedString.fromHtml(
        htmlString = bio,
        linkStyles = TextLinkStyles(
          style = SpanStyle(
            color = colorResource(R.color.orange),
            textDecoration = TextDecoration.Underline
          )
        )
      ),
      style = MaterialTheme.typography.bodyMedium
    )
  }
}
