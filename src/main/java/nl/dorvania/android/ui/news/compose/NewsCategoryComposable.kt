/*
 * Draws a category's name in white, centered on a 25dp-high strip. The strip's colour comes from
 * the category's colour string, or from the theme's surface colour when that string is blank.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nl.dorvania.android.core.ui.theme.subHeadRegular
import nl.dorvania.android.db.entities.ContentCategory

@Composable
fun NewsCategory(
    category: ContentCategory,
    modifier: Modifier = Modifier
) {
    val backgroundColor = if (!category.color.isBlank()) {
        // parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known colour name, and throws
        // IllegalArgumentException for any other non-blank value.
        Color(android.graphics.Color.parseColor(category.color))
    } else {
        MaterialTheme.colorScheme.surface
    }

    Box(
        modifier = modifier
            .background(backgroundColor)
            .height(25.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = category.name,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subHeadRegular
        )
    }
}
