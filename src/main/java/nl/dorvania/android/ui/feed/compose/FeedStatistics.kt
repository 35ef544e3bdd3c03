/*
 * Renders a rounded card that summarizes a FeedStats value in three bands: a header row with
 * standing and opponent details, a row of win, draw and loss totals, and a bar whose segments are
 * sized by the win, draw and loss percentages. Everything is read straight from stats during
 * composition, and the card keeps no state of its own. Each bar segment labels itself through
 * ClippingScoreText, which lays out its text again and again, dropping words, until it fits the
 * segment. The caller's modifier goes on the inner padded column, while the outer column carries
 * the surface background and the clip.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedStats
import nl.dorvania.android.core.model.data.StandingChange
import nl.dorvania.android.core.ui.CircularLogo
import nl.dorvania.android.core.ui.StandingIndicator
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.light_green_background
import nl.dorvania.android.core.ui.theme.light_orange_background
import nl.dorvania.android.core.ui.theme.title2

@Composable
fun FeedStatistics(modifier: Modifier = Modifier, stats: FeedStats) {
    // The background is painted with the medium shape, and the clip after it keeps later content,
    // such as the square-cornered percentage bar, inside the same rounded corners.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, shape = MaterialTheme.shapes.medium)
            .clip(shape = MaterialTheme.shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child, so the
            // VerticalDivider's fillMaxHeight spans the text height instead of stretching without
            // bound.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each half has weight 1f. When only one description is present, that half takes
                // all of the remaining width, and when both are present they split it evenly.
                if (stats.info.rankDescription != null) {
                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The indicator appears only for an actual change, so a None standing
                        // shows just the rank text without the 8dp gap.
                        if (stats.info.change != StandingChange.None) {
                            StandingIndicator(
                                stats.info.change, stats.info.rankChange,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .align(Alignment.CenterVertically)
                            )
                        }
                        if (stats.info.rankDescription != null) {
                            Text(
                                text = stats.info.rankDescription ?: "",
                                style = MaterialTheme.typography.caption2Regular
                            )
                        }
                    }
                }
                // The divider appears only when both halves are present, so a lone half has no
                // stray separator beside it.
                if (stats.info.rankDescription != null && stats.info.opponentDescription != null)
                    VerticalDivider(modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                    )
                if (stats.info.opponentDescription != null) {
                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The logo is always drawn at 24dp. The primary color is passed only when
                        // opponentLogo is null, and null is passed otherwise.
                        CircularLogo(
                            size = 24.dp,
                            model = stats.info.opponentLogo,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 8.dp),
                            color = if (stats.info.opponentLogo == null) MaterialTheme.colorScheme.primary else null
                        )
                        // weight(1f) inside this row gives the text whatever width is left after
                        // the logo and its 8dp padding, so a long description stays beside the
                        // logo.
                        Text(
                            text = stats.info.opponentDescription ?: "",
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.caption2Regular
                        )
                    }
                }
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

            // This row uses the same intrinsic-height setup so its two dividers match the cell
            // height. The three cells have equal weight, so each total gets a third of the width
            // whatever its digit count.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The trailing space inside the string separates the number from the label in
                    // the next Text, which has a different style.
                    Text(text = "${stats.stats.wins.total} ", style = MaterialTheme.typography.title2)
                    Text(text = stringResource(id = R.string.win), style = MaterialTheme.typography.caption1)
                }
                VerticalDivider(modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight()
                    .width(1.dp))
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "${stats.stats.draws.total} ", style = MaterialTheme.typography.title2)
                    Text(text = stringResource(id = R.string.draw), style = MaterialTheme.typography.caption1)
                }
                VerticalDivider(
                    modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight()
                    .width(1.dp))
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "${stats.stats.losses.total} ", style = MaterialTheme.typography.title2)
                    Text(text = stringResource(id = R.string.loss), style = MaterialTheme.typography.caption1)
                }
            }

            // This row is the percentage bar, 24dp tall. Its resource-colored background shows
            // through wherever the segments do not fill the row, including the whole row when
            // every percentage is zero.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(colorResource(id = R.color.md_theme_light_surface))
                    .height(24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Compose rejects a weight of zero or less, so zero-percent segments are left out.
                // For example, wins 60, draws 0 and losses 40 produce two boxes that split the row
                // 60:40.
                if (stats.stats.wins.percentage > 0) {
                    Box(
                        modifier = Modifier
                            .weight(stats.stats.wins.percentage.toFloat())
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.7F)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label sits centered in a segment whose width follows the percentage.
                        // A narrow segment can therefore be too small for "5% Win", which is why
                        // ClippingScoreText shortens the label.
                        ClippingScoreText("${stats.stats.wins.percentage}% ${stringResource(id = R.string.win)}", color = colorResource(id = R.color.md_theme_light_onSurface), style = MaterialTheme.typography.caption2Regular)
                    }
                }
                if (stats.stats.draws.percentage > 0)
                    Box(
                        modifier = Modifier
                            .weight(stats.stats.draws.percentage.toFloat())
                            .fillMaxHeight()
                            .background(light_green_background), contentAlignment = Alignment.Center
                    ) {
                        // Draws use the same proportional sizing with a fixed light green
                        // background, independent of the Material color scheme.
                        ClippingScoreText("${stats.stats.draws.percentage}% ${stringResource(id = R.string.draw)}", color = colorResource(id = R.color.md_theme_light_onSurface), style = MaterialTheme.typography.caption2Regular)
                    }
                if (stats.stats.losses.percentage > 0)
                    Box(
                        modifier = Modifier
                            .weight(stats.stats.losses.percentage.toFloat())
                            .fillMaxHeight()
                            .background(light_orange_background)
                        , contentAlignment = Alignment.Center
                    ) {
                        // Losses use a fixed light orange background. Because the three weights
                        // are the raw percentages, they need not add up to 100 for the segments to
                        // fill the row.
                        ClippingScoreText("${stats.stats.losses.percentage}% ${stringResource(id = R.string.loss)}", color = colorResource(id = R.color.md_theme_light_onSurface), style = MaterialTheme.typography.caption2Regular)
                    }
            }
        }
    }
}

// Drops trailing words until the label fits on one line; nothing is drawn before that.
@Composable
private fun ClippingScoreText(label: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = LocalTextStyle.current) {
    // Both states are keyed on label, so a new label starts again from the full text with drawing
    // held back. Despite its name, isOverflowing turns true once the text either fits or can no
    // longer be shortened.
    val isOverflowing = remember(label) { mutableStateOf(false) }
    val text = remember(label) { mutableStateOf(label) }
    // softWrap false with maxLines 1 keeps the text on a single line, so overflow shows up as
    // didOverflowWidth rather than as extra lines.
    Text(
        text = text.value,
        modifier = modifier.drawWithContent { if (isOverflowing.value) drawContent() },
        color = color,
        softWrap = false,
        maxLines = 1,
        onTextLayout = {
            if (it.didOverflowWidth && text.value.contains(" "))
                text.value = text.value.split(" ").dropLast(1).joinToString(" ").trim()
            else
                isOverflowing.value = true
        },
        style = style
    )
}
