/*
 * Draws the header of a standings table: a section title built from the poule name, followed by a
 * strip of column labels. StandingSectionHeader renders the title row and then calls
 * StandingHeader, passing on the same spacing, textWidth and options. The label strip shows "#"
 * and "Team" on the left and one fixed-width label per enabled entry of options.scoreOptions on
 * the right, ending with a divider.
 */
package nl.dorvania.android.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.melvono.hockey.core.datastore.model.ScoreViewOptionType
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.core.ui.theme.subHead

/**
 * The modifier applies only to the title Column; StandingHeader is emitted after it in the
 * caller's layout scope and takes its default modifier.
 */
@Composable
fun StandingSectionHeader(
    pouleName: String,
    spacing: Dp,
    textWidth: Dp,
    modifier: Modifier = Modifier,
    options: ScoreViewOptions = ScoreViewOptions(),
    function: (@Composable () -> Unit)? = null
) {

    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 8.dp)
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width left over after the optional trailing
            // content, so that content stays at the end of the row and long names wrap to two
            // lines, then ellipsize.
            Text(
                text = stringResource(id = R.string.standings_poule, pouleName),
                style = MaterialTheme.typography.headline.copy(color = MaterialTheme.colorScheme.onBackground),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // When function is null, nothing follows the title and it fills the whole row.
            function?.invoke()
        }
    }
    // The same spacing, textWidth and options are passed on, so the label widths match whatever
    // layout the caller uses them for.
    StandingHeader(spacing, textWidth, options)
}

/**
 * Column headers of the standings table, one per enabled score option.
 */
@Composable
fun StandingHeader(
    spacing: Dp,
    textWidth: Dp,
    options: ScoreViewOptions,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Two backgrounds are layered: the plain background colour fills the bounds first, and the
        // surface shape with only its top corners rounded is drawn over it. The background colour
        // therefore shows outside the rounded top corners.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .background(
                    MaterialTheme.colorScheme.surface,
                    MaterialTheme.shapes.medium.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
                )
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes all width not used by the score labels but never less than 64dp, so "Team" is
            // ellipsized rather than pushing the score labels off screen.
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 24dp keeps the start of "Team" at the same offset whatever the text
                // metrics.
                Text(
                    text = "#",
                    modifier = Modifier
                        .width(24.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subHead
                )
                Text(text = "Team",
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subHead
                )
            }
            // Width of this group is n × textWidth + (n − 1) × spacing for n visible labels. For
            // example, 3 labels with textWidth 32dp and spacing 8dp need 112dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                // Labels follow the list order, and toggling enabled animates a label in or out
                // instead of removing it instantly.
                options.scoreOptions.forEach{ option ->
                    AnimatedVisibility(visible = option.enabled) {
                        Text(
                            text = stringResource(
                                id = when (option.type) {
                                    ScoreViewOptionType.GS -> R.string.GS
                                    ScoreViewOptionType.PT -> R.string.PT
                                    ScoreViewOptionType.GW -> R.string.GW
                                    ScoreViewOptionType.GL -> R.string.GL
                                    ScoreViewOptionType.VL -> R.string.VL
                                    ScoreViewOptionType.V -> R.string.V
                                    ScoreViewOptionType.T -> R.string.T
                                    // D is shown with the R.string.DS label. Because this when is
                                    // used as an expression, every ScoreViewOptionType constant
                                    // needs a branch here.
                                    ScoreViewOptionType.D -> R.string.DS
                                    ScoreViewOptionType.PM -> R.string.PM
                                }
                            ),
                            modifier = Modifier.width(textWidth),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subHead
                        )
                    }
                }
            }
        }
        // A 1dp divider spans the full width under the label strip.
        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp))
    }
}
