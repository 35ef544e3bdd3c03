/*
 * Renders a compact score badge for one match, with its background, text color and outline all
 * chosen from the match status. ScoreInfo first works out these colors, then lays out a column.
 * The top line depends on status: the kickoff time, a fixed label, or the score. An optional
 * second line, under a divider, shows shootout totals, a discontinued note, a live indicator or a
 * pending-result note. Shootout detail appears only for Final matches in which either side's
 * shootout count is above zero.
 */
package nl.dorvania.android.core.ui.match

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.ui.AutoResizedText
import nl.dorvania.android.core.ui.LiveIndicator
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.customColorsPalette
import nl.dorvania.android.core.ui.theme.subHeadBold
import nl.dorvania.android.core.ui.theme.typography
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds no state, so every visual choice is recomputed from match on each recomposition. The color
 * parameter is only the fallback background, used when no status-specific surface applies, for
 * example for Final or Announced.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun ScoreInfo(
    match: PartialMatch,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surface,
) {
    // The outline is visible only for a Final match that went to shootouts, or for a Live match. A
    // Final match with shootouts 0–0 gets Color.Transparent, so the 1.dp border still takes space
    // but cannot be seen.
    val outLine = if (match.status == MatchStatus.Final &&
        (match.shootouts.away > 0 || match.shootouts.home > 0)
    ) {
        MaterialTheme.colorScheme.outlineVariant
    } else if (match.status == MatchStatus.Live) {
        MaterialTheme.colorScheme.background
    } else {
        Color.Transparent
    }
    // Canceled and Discontinued share the red surface. A Scheduled match with live video is
    // painted green, the same as a Live match.
    val bgColor = if (match.status in arrayOf(
            MatchStatus.Canceled,
            MatchStatus.Discontinued,
        )
    ) {
        MaterialTheme.customColorsPalette.redSurface
    } else if (match.status == MatchStatus.Live ||
        (match.hasLiveVideo && match.status == MatchStatus.Scheduled)
    ) {
        MaterialTheme.customColorsPalette.greenSurface
    } else if (match.status == MatchStatus.Result) {
        MaterialTheme.customColorsPalette.orangeSurface
    } else {
        color
    }
    // Each branch mirrors a branch of bgColor, so every on-surface text color sits on its matching
    // surface. A status added to one chain needs the same branch in the other.
    val textColor = if (match.status == MatchStatus.Result) {
        MaterialTheme.customColorsPalette.onOrangeSurface
    } else if (match.status in arrayOf(
            MatchStatus.Canceled,
            MatchStatus.Discontinued,
        )
    ) {
        MaterialTheme.customColorsPalette.onRedSurface
    } else if (match.status == MatchStatus.Live ||
        (match.hasLiveVideo && match.status == MatchStatus.Scheduled)
    ) {
        MaterialTheme.customColorsPalette.onGreenSurface
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // This color is used only for the dividers above the second line, not for the Surface border,
    // which uses outLine.
    val borderColor = if (match.status == MatchStatus.Final) {
        MaterialTheme.colorScheme.outlineVariant
    } else {
        MaterialTheme.colorScheme.surface
    }
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = bgColor,
        contentColor = textColor,
        border = BorderStroke(1.dp, outLine),
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, so the dividers span the
        // badge's content instead of filling the parent.
        Column(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only Scheduled, Canceled and Announced get a text label on top. Any other status,
            // such as Live, Final, Result or Discontinued, shows the score row.
            when (match.status) {
                MatchStatus.Scheduled -> {
                    // The nullable date is moved to the device's time zone at the same instant and
                    // formatted as a 24-hour time. For example, a 19:30 UTC kickoff shows 21:30 on
                    // a device at UTC+2. A null date falls back to the not_available string.
                    val time = match.date
                        ?.atZoneSameInstant(ZoneId.systemDefault())
                        ?.format(
                            DateTimeFormatter.ofPattern("HH:mm")
                        )

                    AutoResizedText(
                        text = time ?: stringResource(R.string.not_available),
                        modifier = Modifier
                            .padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.caption1Bold,
                    )
                }

                // Canceled shows the postponed string resource, and its red surface comes from
                // bgColor.
                MatchStatus.Canceled -> {
                    AutoResizedText(
                        text = stringResource(R.string.postponed),
                        modifier = Modifier
                            .padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.caption1Bold,
                    )
                }

                MatchStatus.Announced -> {
                    AutoResizedText(
                        text = stringResource(R.string.not_available),
                        modifier = Modifier
                            .padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.caption1Bold,
                    )
                }

                else -> {
                    // Both score texts take weight 1f, so the " - " separator stays centred
                    // whatever the number of digits. The home score is end-aligned so that it sits
                    // against the separator.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // An asterisk marks the side that won the shootout
                        Text(
                            text = if (match.shootouts.home > match.shootouts.away) {
                                "*${match.score.home}"
                            } else {
                                // Equal shootout counts, including 0–0, leave both scores without
                                // an asterisk.
                                match.score.home.toString()
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.subHeadBold,
                        )
                        Text(
                            text = " - ",
                            style = MaterialTheme.typography.subHeadBold,
                        )
                        Text(
                            text = if (match.shootouts.away > match.shootouts.home) {
                                "${match.score.away}*"
                            } else {
                                match.score.away.toString()
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 4.dp),
                            style = MaterialTheme.typography.subHeadBold,
                        )
                    }
                }
            }
            // Uses the same condition as outLine, so the visible outline and the shootout row
            // always appear together.
            if (match.status == MatchStatus.Final &&
                (match.shootouts.away > 0 || match.shootouts.home > 0)
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = borderColor,
                )

                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Shows the raw shootout totals with no asterisk, in the smaller caption
                    // style. The weighted layout matches the score row, so the dash lines up
                    // beneath it.
                    Text(
                        text = "${match.shootouts.home}",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = typography.caption2Regular,
                    )
                    Text(
                        text = " - ",
                        style = typography.caption2Regular,
                    )
                    Text(
                        text = "${match.shootouts.away}",
                        modifier = Modifier.weight(1f),
                        style = typography.caption2Regular,
                    )
                }
            } else if (match.status == MatchStatus.Discontinued) {
                // Discontinued keeps the score on the top line and adds this note beneath it.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = borderColor,
                )
                AutoResizedText(
                    text = stringResource(R.string.discontinued),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    align = TextAlign.Center,
                    style = typography.caption2Regular,
                )
            } else if (match.status == MatchStatus.Live ||
                (match.hasLiveVideo && match.status == MatchStatus.Scheduled)
            ) {
                // A Scheduled match with live video still shows its kickoff time on top, with the
                // live indicator added below.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = borderColor,
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    LiveIndicator(
                        modifier = Modifier.size(16.dp),
                    )

                    AutoResizedText(
                        text = stringResource(R.string.live),
                        align = TextAlign.Center,
                        style = typography.caption2Regular,
                    )
                }
            } else if (match.status == MatchStatus.Result) {
                // Result pairs the orange surface with a pending-result note under the score.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = borderColor,
                )
                AutoResizedText(
                    text = stringResource(R.string.result_pending),
                    modifier = Modifier
                        .padding(horizontal = 4.dp),
                    align = TextAlign.Center,
                    style = typography.caption2Regular,
                )
            }
        }
    }
}
