/*
 * Builds a compact caption row for a single PartialMatch, made of an optional Dutch-formatted
 * date, a poule or competition label, a match role and a green "video" badge. The boolean flags
 * and the name mode decide which of these parts are emitted, and nothing is remembered between
 * compositions. A "-" separator goes before the label and before the role only when the date is
 * shown. Styling comes from the theme's caption typography and custom color palette, while the
 * background color is supplied by the caller.
 */
package nl.dorvania.android.core.ui.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import kotlin.collections.joinToString
import kotlin.collections.listOfNotNull

import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.theme.caption2
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.customColorsPalette

import org.threeten.bp.format.DateTimeFormatter

/**
 * The name parameter picks the label. POULE, the default, joins parentPouleName with pouleName.
 * COMPETITION_POULE joins competitionName with pouleName. NONE shows no label.
 */
@Composable
fun TopListRow(
  color: Color,
  item: PartialMatch,
  showRowDate: Boolean,
  showMatchRole: Boolean,
  modifier: Modifier = Modifier,
  name: PouleOrCompetitionName = PouleOrCompetitionName.POULE
) {
    // The caller's modifier and color go on this outer Surface, so the inner Row always fills the
    // Surface's width.
    Surface(modifier = modifier, color = color) {
        // With spacedBy centered horizontally, the children are 4dp apart and sit as a group in
        // the middle of the row rather than at its start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(
                    top = 4.dp,
                    // No bottom spacing when the row only shows the date-less, role-less, name-less header
                    bottom = if (showRowDate || showMatchRole || name != PouleOrCompetitionName.NONE || item.hasLiveVideo || item.hasSummaryVideo) 4.dp else 0.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showRowDate) {
                // The Dutch short weekday and month names are lowercase, so the first character is
                // title-cased; for example "za 3 mei" becomes "Za 3 mei". A null date still emits
                // a Text, with an empty string.
                Text(
                    text = item.date?.format(DateTimeFormatter.ofPattern("eee d MMM", Locale.forLanguageTag("nl")))
                        ?.replaceFirstChar { it.titlecase() }
                        ?: "",
                    style = MaterialTheme.typography.caption2
                )
            }

            // A blank pouleName becomes null so listOfNotNull drops it. With parent "A" and poule
            // " ", the label is "A"; with parent "A" and poule "B", it is "A - B".
            val pouleName = item.pouleName.takeIf { it.isNotBlank() }
            val text = when (name) {
                PouleOrCompetitionName.POULE -> listOfNotNull(item.parentPouleName, pouleName).joinToString(" - ")
                PouleOrCompetitionName.COMPETITION_POULE -> listOfNotNull(item.competitionName, pouleName).joinToString(" - ")
                PouleOrCompetitionName.NONE -> ""
            }
            // The label and its separator are skipped when the mode is NONE or when both parts of
            // the label are missing.
            if (!text.isEmpty()) {
                if (showRowDate) {
                    // This separator depends only on showRowDate. When the date is hidden, the
                    // label and the role sit side by side with only the 4dp spacing between them.
                    Text(text = "-", style = MaterialTheme.typography.caption2Regular)
                }
                Text(
                    text = text,
                    style = MaterialTheme.typography.caption2Regular
                )
            }

            // A role segment appears if the enum role is set or if a custom roleName is present.
            if (showMatchRole && (item.role != MatchRole.None || item.roleName.isNotBlank())) {
                val roleText = when {
                    // A non-empty custom roleName takes precedence over the localized string for
                    // the enum. Enum values without a mapping produce empty text.
                    item.roleName.isNotEmpty() -> item.roleName
                    else -> when (item.role) {
                        MatchRole.Player -> stringResource(id = R.string.role_player)
                        MatchRole.Manager -> stringResource(id = R.string.role_manager)
                        MatchRole.Coach -> stringResource(id = R.string.role_coach)
                        MatchRole.Referee -> stringResource(id = R.string.role_referee)
                        MatchRole.Official -> stringResource(id = R.string.role_official)
                        else -> ""
                    }
                }
                if (showRowDate) {
                    Text(text = "-", style = MaterialTheme.typography.caption2Regular)
                }
                Text(
                    text = roleText,
                    style = MaterialTheme.typography.caption2Regular
                )
            }

            // A single badge covers both video flags, and its caption is the same for either flag.
            if (item.hasSummaryVideo || item.hasLiveVideo) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The IntrinsicSize.Min height gives the inner Row's fillMaxHeight a bounded
                    // height that just fits the icon and the text, so the pill hugs its content.
                    Surface(
                        modifier = Modifier
                            .height(IntrinsicSize.Min),
                        shape = CircleShape,
                        color = MaterialTheme.customColorsPalette.greenSurface
                    ) {
                        // Small "video" badge: a play icon followed by a centered caption
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is a 12dp square, forced by aspectRatio 1. It has no
                            // content description because the caption beside it already says
                            // video.
                            Icon(
                                painter = painterResource(R.drawable.outline_play_circle_24),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 4.dp).height(12.dp).aspectRatio(1.0f),
                                tint = MaterialTheme.customColorsPalette.onGreenSurface
                            )
                            // The caption style is overridden to 10sp, and platform font padding
                            // is turned on for this label only.
                            Text(
                                text = stringResource(R.string.video),
                                color = MaterialTheme.customColorsPalette.onGreenSurface,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.caption2Regular.copy(
                                    fontSize = 10.sp,
                                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
