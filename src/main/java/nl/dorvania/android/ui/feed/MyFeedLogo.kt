/*
 * Draws the app logo, tinted with the theme's primary colour in light mode and white in dark mode;
 * the null contentDescription lets accessibility services treat it as decorative.
 */
package nl.dorvania.android.ui.feed

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import nl.dorvania.android.R

@Composable
internal fun MyFeedLogo(isDark: Boolean) {
    val painter = painterResource(R.drawable.hockey_nl_logo)
    val tint = if (!isDark) MaterialTheme.colorScheme.primary else Color.White

    Image(
        painter = painter,
        contentDescription = null,
        colorFilter = ColorFilter.tint(tint)
    )
}
