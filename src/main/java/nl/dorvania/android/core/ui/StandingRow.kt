/*
 * Draws one row of a standings table: a rank-change indicator, the rank, an optional logo and the
 * team name, then one score column for each enabled option, followed by a divider. The caller
 * passes the same textWidth and spacing to every row, so the score columns line up down the table.
 * onPositioned lets the caller read where the team name was laid out. Each column's value is read
 * from the Standing field that matches the option's type. The points column gets a red underline
 * when the team has penalties.
 */
package nl.dorvania.android.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.melvono.hockey.core.datastore.model.ScoreViewOptionType
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.ui.theme.caption1

/**
 * The team name turns primary only when standing.team.id equals selectedTeamId. With the default
 * of 0, only a team whose id is 0 is highlighted.
 */
@Composable
fun StandingRow(
    standing: Standing,
    textWidth: Dp,
    spacing: Dp,
    modifier: Modifier = Modifier,
    selectedTeamId: Long = 0,
    options: ScoreViewOptions = ScoreViewOptions(),
    onPositioned: ((LayoutCoordinates) -> Unit)? = null,
) {
    // defaultMinSize comes before the padding, so the 56dp minimum counts the 16dp top and bottom
    // padding, which leaves 24dp of content height. The theme's small shape has its corners set to
    // 0dp, so the background is square.
    Row(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.shapes.small.copy(CornerSize(0.dp)))
            .defaultMinSize(minHeight = 56.dp)
            .fillMaxWidth()
            .padding(start = 4.dp, end = 8.dp)
            .padding(horizontal = 0.dp, vertical = 16.dp)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The indicator has a fixed 12dp width, so the rank column starts at the same x on every
        // row, whatever the change is.
        Modifier.width(12.dp).let {
            StandingIndicator(
                modifier = it,
                standingChange = standing.change,
                value = standing.rankChange,
            )
        }
        // The rank sits centred in a fixed 24dp column, so one-digit and two-digit ranks line up.
        Text(
            modifier = Modifier.width(24.dp),
            text = standing.rank.toString(),
            style = MaterialTheme.typography.caption1,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface
        )
        // When showTeamLogo changes, the logo animates in or out. Once it is hidden it takes no
        // width, and the name moves left.
        AnimatedVisibility(options.showTeamLogo) {
            CircularLogo(24.dp, standing.team.logo)
        }

        // weight(1f) gives the name all the width the other children leave over, which keeps the
        // score columns against the end edge. With maxLines 1 and an ellipsis, a long name is cut
        // off instead of pushing the scores out. The positioning listener is only attached when a
        // callback was given.
        Modifier
            .weight(1f)
            .padding(start = 4.dp)
            .let {
                Text(
                    modifier = it.then(
                        if (onPositioned != null) Modifier.onGloballyPositioned { layoutCoordinates ->
                            onPositioned(layoutCoordinates)
                        } else Modifier
                    ),
                    text = if (options.showShortTeamName) standing.team.shortName else standing.team.name,
                    style = MaterialTheme.typography.caption1,
                    color = if (standing.team.id == selectedTeamId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        // wrapContentSize makes this group only as wide as its visible columns, plus spacing
        // between each pair.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Columns appear in the order of scoreOptions, and each disabled option animates out.
            options.scoreOptions.forEach { option ->
                AnimatedVisibility(option.enabled) {
                    val redColor = colorResource(R.color.redLive)
                    // This is 1dp converted to pixels: at a density of 2.75 the line is 2.75px
                    // thick.
                    val strokeWidth = 1 * LocalDensity.current.density
                    Modifier
                        .width(textWidth)
                        .let {
                            Text(
                                modifier = it
                                    .then(
                                        // Underline the points when the team has penalty points
                                        if (option.type == ScoreViewOptionType.PT && standing.penalties > 0) Modifier.drawWithCache {
                                            val brush = SolidColor(redColor)
                                            // The underline is half the column's width and
                                            // centred. With a 40px column, width is 20 and padding
                                            // is 20, so the line runs from x 10 to x 30. y is 5px
                                            // below the text's bottom edge, outside its bounds.
                                            val width = (size.width / 2)
                                            onDrawWithContent {
                                                drawContent()
                                                val padding = size.width - width
                                                val y = size.height + 5
                                                drawLine(
                                                    brush = brush,
                                                    start = Offset(padding / 2, y),
                                                    end = Offset((padding / 2) + width, y),
                                                    strokeWidth = strokeWidth
                                                )
                                            }
                                        } else Modifier
                                    ),
                                text = when (option.type) {
                                    ScoreViewOptionType.GS -> standing.played.toString()
                                    ScoreViewOptionType.PT -> standing.points.toString()
                                    ScoreViewOptionType.GW -> standing.wins.toString()
                                    ScoreViewOptionType.GL -> standing.draws.toString()
                                    ScoreViewOptionType.VL -> standing.losses.toString()
                                    ScoreViewOptionType.V -> standing.goalsFor.toString()
                                    ScoreViewOptionType.T -> standing.goalsAgainst.toString()
                                    // The goal difference can be negative: 12 for and 15 against
                                    // gives "-3".
                                    ScoreViewOptionType.D -> (standing.goalsFor - standing.goalsAgainst).toString()
                                    // With no penalties the column shows nothing, not "0".
                                    ScoreViewOptionType.PM -> if (standing.penalties > 0) standing.penalties.toString() else ""
                                },
                                style = MaterialTheme.typography.caption1,
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center
                            )
                        }
                }
            }
        }
    }
    // The divider is emitted next to the Row, not inside it. Where it ends up depends on the
    // caller's layout; in a Column it sits below the row.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )
}
