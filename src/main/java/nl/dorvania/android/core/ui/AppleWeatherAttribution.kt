/*
 * Renders a centered caption that credits the weather data source, with an inline tinted logo and
 * an underlined span whose URL is passed to a callback when tapped. The overload taking a color
 * resource resolves it and delegates to the overload taking a Color. The layout produced by the
 * Text is stored in remembered state, and the tap handler reads it to find which character was
 * touched.
 */
package nl.dorvania.android.core.ui

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import nl.dorvania.android.core.ui.theme.caption2Regular

@Composable
fun AppleWeatherAttribution(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption2Regular,
    @ColorRes color: Int,
    onLinkClick: (String) -> Unit,
) {
    AppleWeatherAttribution(
        modifier = modifier,
        style = style,
        textColor = colorResource(color),
        onLinkClick = onLinkClick,
    )
}

@Composable
fun AppleWeatherAttribution(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption2Regular,
    textColor: Color,
    onLinkClick: (String) -> Unit,
) {
    // Null until the first layout pass, so taps that arrive before the text has been laid out are
    // ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val weatherAttribution = buildAnnotatedString {
        append(stringResource(R.string.forecast_during_the_match))
        append(' ')
        append(stringResource(R.string.forecast_attribution_start))
        append('\n')

        // This key must match the key in the inlineContent map below, or no logo is drawn at this
        // spot.
        appendInlineContent("appleLogo")
        append(' ')

        append(stringResource(R.string.forecast_attribution_weather))
        append(' ')

        // The annotation covers only the text appended before pop(), so only taps on the
        // underlined end text return the URL; the trailing period lies outside it.
        pushStringAnnotation(
            tag = "sources",
            annotation = "https://developer.apple.com/weatherkit/data-source-attribution/",
        )
        withStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(stringResource(R.string.forecast_attribution_end))
        }
        pop()
        append('.')
    }

    Text(
        text = weatherAttribution,
        modifier = modifier.pointerInput(onLinkClick, weatherAttribution) {
            detectTapGestures(
                onTap = { pos ->
                    // Open the link annotated at the tapped character, if any
                    if (layoutResult.value != null) {
                        // Maps the tap position to the nearest character offset; passing that
                        // offset as both start and end selects only annotations that cover that
                        // single character.
                        val results = layoutResult.value!!.getOffsetForPosition(pos)
                        weatherAttribution.getStringAnnotations(
                            tag = "sources",
                            start = results,
                            end = results,
                        )
                            .firstOrNull()
                            ?.let { annotation ->
                                onLinkClick(annotation.item)
                            }
                    }
                }
            )
        },
        color = textColor,
        textAlign = TextAlign.Center,
        inlineContent = mapOf(
            "appleLogo" to InlineTextContent(
                placeholder = Placeholder(
                    width = 0.75.em,
                    height = 0.75.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                // The placeholder is a 0.75em square centered on the text line; fillMaxSize makes
                // the image fill it, and the tint matches the logo to the text color.
                Image(
                    painter = painterResource(R.drawable.ic_apple),
                    contentDescription = stringResource(R.string.a11y_apple_logo),
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(textColor),
                )
            }
        ),
        onTextLayout = { layoutResult.value = it },
        style = style,
    )
}
