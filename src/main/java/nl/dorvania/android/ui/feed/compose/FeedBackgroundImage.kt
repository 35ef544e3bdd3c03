/*
 * Shows a feed background image loaded with Coil, filling the space and cropped to it. It picks
 * one of four variants from the model, based on the current dark-theme state and the is_tablet
 * boolean resource.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import coil3.compose.AsyncImage
import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedBackgroundImage
import nl.dorvania.android.utils.isDarkThemeOn

@Composable
fun FeedBackgroundImage(
    image: FeedBackgroundImage,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopCenter,
) {
    val context = LocalContext.current
    val darkThemeOn = context.isDarkThemeOn()
    val isTablet = booleanResource(id = R.bool.is_tablet)
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    AsyncImage(
        modifier = modifier.fillMaxSize(),
        model = if (darkThemeOn) {
            // For example, dark theme on a phone (is_tablet false) loads image.dark.appMobile.
            if (isTablet) image.dark.appTablet else image.dark.appMobile
        } else {
            if (isTablet) image.light.appTablet else image.light.appMobile
        },
        alignment = alignment,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
