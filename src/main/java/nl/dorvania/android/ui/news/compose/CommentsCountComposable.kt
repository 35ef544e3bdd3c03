/*
 * Renders a comment count as a small comment icon followed by the number in caption style, laid
 * out left to right and centred vertically.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.getCaption1

@Composable
fun CommentsCountComposable(
    count: Int,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_comments),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = when {
                count > 0 -> MaterialTheme.colorScheme.primary
                else -> color
            },
        )
        // The number keeps the caller's colour whatever the count, so only the icon marks that
        // comments exist.
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = count.toString(),
            color = color,
            style = MaterialTheme.typography.getCaption1(),
        )
    }
}
