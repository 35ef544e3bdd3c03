/*
 * Loads the model string with Coil into a circle of the given size with a thin outline and a white
 * backing, and uses the placeholder drawable both while loading and on failure.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun CircularLogo(size: Dp, model: String?, modifier: Modifier = Modifier, color: Color? = null) {
    // The modifiers apply in order. Clipping comes first so the border and background stay inside
    // the circle, and padding comes last so the image sits inset. A non-null color tints the whole
    // image.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
            .background(Color.White)
            .padding(6.dp),
        placeholder = painterResource(R.drawable.ic_placeholder),
        error = painterResource(R.drawable.ic_placeholder),
        colorFilter = color?.let { ColorFilter.tint(it) }
    )
}
