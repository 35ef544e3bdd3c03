/*
 * Draws a tappable footer under an article that names its category and reports a tap through
 * onCategoryClick with that category. One color, taken from the category or from the app accent,
 * is shared by the ripple, the label, the chevron and a thin bar along the bottom edge.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.ContentCategory
import kotlin.text.isBlank

/**
 * Composable Zum anzeigen der Artikelfooter
 */
@Composable
fun NewsCategoryFooter(category: ContentCategory, onCategoryClick: (ContentCategory) -> Unit, modifier: Modifier = Modifier) {
    // A color string that is not blank is parsed with parseColor, which throws
    // IllegalArgumentException if the string is not a valid color such as "#RRGGBB". Blank or
    // whitespace-only strings fall back to colorAccent.
    val color = if (!category.color.isBlank()) Color(android.graphics.Color.parseColor(category.color)) else colorResource(R.color.colorAccent)
    // Padding comes before clickable, so the 16dp bottom gap lies outside the tap and ripple area.
    // The remembered interaction source keeps the same instance across recompositions.
    Card(modifier = modifier.padding(bottom = 16.dp).clickable(indication = ripple(color = color), interactionSource = remember { MutableInteractionSource() }, onClick = { onCategoryClick(category) }), shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp), border = null) {
        // The row takes the button minimum height and icon spacing, and centers the label and
        // chevron.
        Row(
            modifier = Modifier.height(ButtonDefaults.MinHeight).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ButtonDefaults.IconSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The more_cat string receives the category name as its format argument.
            Text(stringResource(R.string.more_cat, category.name),
                color = color)
            // The chevron has no content description because the text already carries the meaning.
            Icon(painter = painterResource(R.drawable.baseline_chevron_right_24),
                contentDescription = null,
                tint = color)
        }
        // The Card stacks its content vertically, so this 4dp bar sits below the row.
        Box(Modifier.fillMaxWidth().height(4.dp).background(color))
    }
}
