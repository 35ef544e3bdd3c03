/*
 * Draws a collapsing feed header in Compose: a full-size background image with a frosted-glass
 * info card on top that shows a title, match details and optional weather. MyFeedHeader stacks
 * HeaderBackground and HeaderInfoBox in one Box, and both share a single HazeState. The background
 * registers as the haze source and the card applies the haze effect, so the card blurs whatever
 * image lies behind it. Both layers shift by a fifth of the collapsable state's heightOffset,
 * which gives a parallax effect. HeaderBackground picks an image by device class and theme, and
 * switches to the theme fallback when Coil reports a load error.
 */
package nl.dorvania.android.ui.feed.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.materials.CupertinoMaterials
import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedBackgroundImage
import nl.dorvania.android.core.model.FeedHeader
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.model.Weather
import nl.dorvania.android.core.ui.AppleWeatherAttribution
import nl.dorvania.android.core.ui.CircularLogo
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.subHead
import nl.dorvania.android.core.ui.theme.title1
import nl.dorvania.android.utils.isDarkThemeOn
import nl.dorvania.android.utils.openCustomTab
import me.tatarka.compose.collapsable.CollapsableState

/**
 * Lays out the header Box; widthFraction sets how much of the Box width the info card takes, and
 * infoBoxOffset is the top padding above the card.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MyFeedHeader(
    state: CollapsableState,
    header: FeedHeader?,
    modifier: Modifier = Modifier,
    infoBoxOffset: Dp = MyFeedHeaderDefaults.infoBoxOffset,
    widthFraction: Float,
) {
    // Remembered before the null check, so the same HazeState survives recompositions in which the
    // header is briefly absent.
    val hazeState = remember { HazeState() }
    // A null header draws nothing at all, not even the surface background.
    val header = header ?: return
    // The gradient and the overlay rectangle are drawn in pixels, so 128.dp is converted first; at
    // density 2.0 this gives 256 px.
    val height =
        with(LocalDensity.current) { 128.dp.toPx() }
    // Runs from 42% opaque dark surface at the top to fully transparent at the 128.dp mark, which
    // darkens only the top strip of the image.
    val brush =
        Brush.verticalGradient(
            colorStops =
                *arrayOf(
                    0f to colorResource(R.color.md_theme_dark_surface).copy(alpha = 0.42f),
                    1.0f to colorResource(R.color.md_theme_dark_surface).copy(alpha = 0f),
                ),
            startY = 0f,
            endY = height,
        )
    // clip = true keeps the background inside the Box once the parallax translation pushes it past
    // the Box edges.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .graphicsLayer(clip = true),
    ) {
        // matchParentSize makes the background fill the Box without adding to its measured size,
        // so the info card alone sets the header height. A heightOffset of -100 px gives
        // translationY = -100 × -0.2 = 20 px.
        HeaderBackground(
            header.backgroundImage,
            header.fallbackBackgroundImage,
            Modifier
                .hazeSource(state = hazeState)
                .graphicsLayer { translationY = state.heightOffset * -0.2f }
                .drawWithContent {
                    // The content is drawn first so that the gradient lands over the image; the
                    // Multiply blend darkens the pixels rather than painting over them.
                    drawContent()
                    // The rectangle height matches the gradient's endY, so nothing below 128.dp is
                    // touched.
                    drawRect(brush, Offset.Zero, Size(size.width, height), blendMode = BlendMode.Multiply)
                }
                .matchParentSize(),
        )
        // Uses the same -0.2 factor as the background so the card and the image move together. The
        // top padding is what leaves the image visible above the card.
        HeaderInfoBox(
            header,
            hazeState,
            Modifier
                .fillMaxWidth(widthFraction)
                .padding(start = 16.dp, top = infoBoxOffset, end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter)
                .graphicsLayer { translationY = state.heightOffset * -0.2f },
        )
    }
}

/**
 * Loads the background image and falls back to the theme image once, after the first load error.
 */
@Composable
private fun HeaderBackground(
    image: FeedImage?,
    fallbackImage: FeedBackgroundImage,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val isDarkThemeEnabled = isDarkThemeOn(context)
    // Reads a resource flag to choose between the tablet and mobile image variants.
    val applyTabletImage = booleanResource(R.bool.is_tablet)

    // Determine the initial image source
    val initialImageModel = remember(image, fallbackImage, isDarkThemeEnabled, applyTabletImage) {
        // Recomputed whenever the image, the fallback, the theme or the device class changes.
        determineImageModel(image, fallbackImage, isDarkThemeEnabled, applyTabletImage)
    }

    // State to hold the current image model (initially the primary one)
    val currentImageModel = remember(initialImageModel) { mutableStateOf(initialImageModel) }
    // State to track if the primary image failed to load
    val primaryImageFailed = remember(initialImageModel) { mutableStateOf(false) }

    // Build the ImageRequest using the state value
    val imageRequest =
        ImageRequest.Builder(context)
            .data(currentImageModel.value)
            .crossfade(true)
            // Add listener to react to load success/failure
            .listener(
                onError = { _, _ ->
                    // On error, set the flag to true
                    primaryImageFailed.value = true
                },
                onSuccess = { _, _ ->
                    // On success, ensure the flag is false
                    primaryImageFailed.value = false
                },
            )
            .build()

    // The request is rebuilt on each recomposition from currentImageModel, so changing that state
    // is enough to start loading a new URL.
    val painter = rememberAsyncImagePainter(imageRequest)

    // React to changes in the failure flag
    LaunchedEffect(primaryImageFailed.value) {
        // Keyed on the flag, so this runs only when the flag changes. If the fallback also fails,
        // the flag stays true and the effect does not run again, which prevents a retry loop. If
        // the initial model was already the fallback, the assignment writes the same value and
        // nothing reloads.
        if (primaryImageFailed.value) {
            currentImageModel.value =
                getFallbackImageModel(fallbackImage, isDarkThemeEnabled, applyTabletImage)
        }
    }

    // Crop with TopCenter alignment fills the area and trims the image from the bottom and sides,
    // keeping its top edge visible.
    Image(
        painter = painter,
        contentDescription = null,
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Shows the weather icon, actual and apparent temperature, a description after a divider, and the
 * attribution link below.
 */
@Composable
fun HeaderWeather(weather: Weather, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // IntrinsicSize.Min sets the row height to its tallest child, so the fillMaxHeight divider
        // matches that height instead of stretching to the available space.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(IntrinsicSize.Min),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = weather.iconVector,
                    contentDescription = weather.conditionCode,
                    modifier = Modifier.width(52.dp),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The temperature values are inserted into formatted string resources rather
                    // than concatenated here.
                    Text(
                        stringResource(R.string.temperature, weather.temperature),
                        style = MaterialTheme.typography.title1,
                        color = colorResource(R.color.md_theme_dark_onSurface),
                    )
                    Text(
                        stringResource(R.string.temperature_apparent, weather.temperatureApparent),
                        style = MaterialTheme.typography.caption2Regular,
                        color = colorResource(R.color.md_theme_dark_onSurface),
                    )
                }
            }
            VerticalDivider(
                color = colorResource(R.color.md_theme_dark_onBackground).copy(alpha = 0.3f),
                modifier = Modifier.padding(horizontal = 8.dp).fillMaxHeight().width(1.dp),
            )
            Text(
                weather.description,
                style = MaterialTheme.typography.caption1,
                color = colorResource(R.color.md_theme_dark_onSurface),
            )
        }
        // Link clicks open in a Custom Tab through the current context.
        AppleWeatherAttribution(
            modifier = Modifier.fillMaxWidth().alpha(0.5f).padding(top = 8.dp),
            color = R.color.md_theme_dark_onSurface,
            onLinkClick = { openCustomTab(context, it) },
        )
    }
}

/**
 * Shows two overlapping team logos followed by the match text, with a standings line underneath;
 * null strings appear as empty text.
 */
@Composable
fun HeaderMatchInfo(
    homeLogo: String?,
    awayLogo: String?,
    matchDescription: String?,
    standingDescription: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With no home logo, the primary theme colour is passed as the fill. The shadow and
            // zIndex 10 draw this logo above the away logo.
            CircularLogo(
                size = 36.dp,
                model = homeLogo,
                color = if (homeLogo == null) MaterialTheme.colorScheme.primary else null,
                modifier =
                    Modifier.shadow(elevation = 8.dp, shape = CircleShape)
                        .zIndex(10f),
            )
            // The -12dp offset pulls the away logo under the home logo. It does not reduce the row
            // width, so a 12dp gap remains before the text.
            CircularLogo(
                size = 36.dp,
                model = awayLogo,
                modifier = Modifier.offset((-12).dp),
            )
            Text(
                matchDescription.orEmpty(),
                style = MaterialTheme.typography.subHead,
                color = colorResource(R.color.md_theme_dark_onSurface),
            )
        }
        Text(
            standingDescription.orEmpty(),
            style = MaterialTheme.typography.caption1,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.md_theme_dark_onSurface),
        )
    }
}

/**
 * Shows the title centred across the full width, with a divider beneath it.
 */
@Composable
private fun HeaderTitle(title: String, modifier: Modifier = Modifier) {
    val dividerColor =
        colorResource(R.color.md_theme_dark_onBackground).copy(alpha = 0.3f)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            title,
            style = MaterialTheme.typography.title1,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.md_theme_dark_onSurface),
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = dividerColor)
    }
}

/**
 * Draws the translucent rounded card that blurs the shared haze source and stacks the title, the
 * match info and the weather inside it.
 */
@Composable
fun HeaderInfoBox(header: FeedHeader, hazeState: HazeState, modifier: Modifier = Modifier) {
    val backgroundColor =
        colorResource(R.color.md_theme_dark_surface).copy(alpha = 0.4f)
    // The same shape is used for the Surface, the clip and the border, so the blur follows the
    // rounded corners.
    val shape = MaterialTheme.shapes.large
    // Border gradient using greyscale
    val borderBrush =
        Brush.verticalGradient(
            listOf(
                Color.White.copy(alpha = 0.05f), // top
                Color.White.copy(alpha = 0.50f), // bottom
            ),
        )

    // A 40% opaque background lets the blurred image show through. The border brush runs from 5%
    // white at the top to 50% white at the bottom.
    Surface(
        color = backgroundColor, // semi-transparent to show the haze effect
        shape = shape,
        border = BorderStroke(1.dp, borderBrush),
        modifier =
            modifier
                .fillMaxWidth()
                .clip(shape) // clip to shape
                // iOS-like frosted glass effect configuration
                .hazeEffect(
                    state = hazeState,
                    style = CupertinoMaterials.ultraThin(),
                    ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp),
        ) {
            // An empty title leaves out both the title and its divider.
            if (header.title.isNotEmpty()) {
                HeaderTitle(header.title)
            }
            HeaderMatchInfo(
                header.matchInfo.homeLogo,
                header.matchInfo.awayLogo,
                header.matchInfo.matchDescription,
                header.matchInfo.standingDescription,
            )
            val dividerColor =
                colorResource(R.color.md_theme_dark_onBackground).copy(alpha = 0.3f)
            // The divider appears only when there is a weather block to separate from the match
            // info.
            if (header.matchInfo.weather != null)
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = dividerColor)
            header.matchInfo.weather?.let { HeaderWeather(it) }
        }
    }
}

// --- Helper Functions ---

/** Determines the initial image model based on screen type and theme. */
private fun determineImageModel(
    image: FeedImage?,
    fallbackImage: FeedBackgroundImage,
    isDarkThemeEnabled: Boolean,
    applyTabletImage: Boolean,
): Any? {
    // Returns the primary image for the device class, or the theme fallback if that is null. For
    // example, a tablet in dark theme with a null image.appTablet resolves to
    // fallbackImage.dark.appTablet.
    return if (applyTabletImage) {
        // Try primary tablet image first, then fallback tablet image
        image?.appTablet ?: getFallbackImageModel(fallbackImage, isDarkThemeEnabled, true)
    } else {
        // Try primary mobile image first, then fallback mobile image
        image?.appMobile ?: getFallbackImageModel(fallbackImage, isDarkThemeEnabled, false)
    }
}

/** Gets the appropriate fallback image model based on screen type and theme. */
private fun getFallbackImageModel(
    fallbackImage: FeedBackgroundImage,
    isDarkThemeEnabled: Boolean,
    applyTabletImage: Boolean,
): Any? {
    // Chooses one of four fallback variants by theme and device class. It is also used after a
    // load error, and it may return null if that variant is missing.
    return if (isDarkThemeEnabled) {
        if (applyTabletImage) fallbackImage.dark.appTablet else fallbackImage.dark.appMobile
    } else {
        if (applyTabletImage) fallbackImage.light.appTablet else fallbackImage.light.appMobile
    }
}
