/*
 * Renders one match as a card row in a vertical list, where index and size decide which corners
 * are rounded and whether a divider follows. The row stacks a header from TopListRow, a line with
 * the home team, score and away team, an optional location line and an optional announcement box.
 * The whole column is clickable and passes the match to onMatchClick. A team's name is drawn in
 * the primary color when its id equals currentTeamId or the match's ownTeamId, and that team's
 * logo gets a primary tint only when it has no logo.
 */
package nl.dorvania.android.core.ui.match

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.CircularLogo
import nl.dorvania.android.core.ui.InfoBox
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.customColorsPalette

/**
 * index is the row's zero-based position and size is the number of rows in the group. The default
 * currentTeamId of 0L only matches a team whose id is 0, so with the default the highlight usually
 * comes from ownTeamId alone.
 */
@Suppress("LongParameterList")
@Composable
fun MatchRow(
    match: PartialMatch,
    index: Int,
    size: Int,
    onMatchClick: (PartialMatch) -> Unit,
    modifier: Modifier = Modifier,
    currentTeamId: Long = 0L,
    showRowDate: Boolean = true,
    showMatchRole: Boolean = true,
    showPouleName: PouleOrCompetitionName = PouleOrCompetitionName.POULE,
    color: Color = MaterialTheme.colorScheme.surface,
    showMatchLocation: Boolean = false
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = when {
            // The single-row case must be tested first, because index 0 with size 1 would
            // otherwise match the next branch and lose its bottom rounding. For size 3, index 0
            // rounds only the top, index 2 rounds only the bottom and index 1 stays square, so
            // consecutive rows read as one card.
            size == 1 -> {
                MaterialTheme.shapes.small
            }

            index == 0 -> {
                MaterialTheme.shapes.small.copy(
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp)
                )
            }

            index + 1 == size -> {
                MaterialTheme.shapes.small.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp),
                )
            }

            else -> {
                RoundedCornerShape(0.dp)
            }
        },
        color = color,
    ) {
        // The click handler sits on the Column inside the Surface, so the tappable area covers the
        // header, teams, location, announcement and divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMatchClick(match) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            TopListRow(
                color = color,
                item = match,
                showRowDate = showRowDate,
                showMatchRole = showMatchRole,
                name = showPouleName
            )

            // The bottom gap is dropped when an announcement follows, because the InfoBox brings
            // its own 4.dp top padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (match.announcement != null) 0.dp else 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both side rows take weight 2f, so they split the width left after ScoreInfo
                // equally and the score stays centered. The home name also takes weight 1f, so it
                // fills its side and end-aligns, keeping the logo next to the score.
                Row(
                    modifier = Modifier
                        .weight(2f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .weight(1f),
                        text = match.homeTeam.name,
                        color = if (match.homeTeam.id == currentTeamId || match.homeTeam.id == match.ownTeamId)
                            MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption1
                    )
                    // The tint is null unless the team is highlighted and its logo is null or
                    // empty. For example, the own team with logo "" gets a primary tint, while the
                    // own team with a logo URL, or any other team, gets none.
                    CircularLogo(
                        size = 24.dp,
                        model = match.homeTeam.logo,
                        color = if ((match.homeTeam.id != currentTeamId && match.homeTeam.id != match.ownTeamId) ||
                            !match.homeTeam.logo.isNullOrEmpty()
                        ) null
                        else MaterialTheme.colorScheme.primary
                    )
                }

                // The minimum width keeps the score column from collapsing when the team names are
                // long.
                ScoreInfo(
                    match = match,
                    modifier = Modifier
                        .sizeIn(minWidth = 80.dp)
                        .padding(horizontal = 8.dp),
                    color = color
                )

                // The away side mirrors the home side, but its name has no weight, so it only
                // takes the width of its text.
                Row(
                    modifier = Modifier
                        .weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularLogo(
                        size = 24.dp,
                        model = match.awayTeam.logo,
                        color = if ((match.awayTeam.id != currentTeamId && match.awayTeam.id != match.ownTeamId) ||
                            !match.awayTeam.logo.isNullOrEmpty()
                        ) null
                        else MaterialTheme.colorScheme.primary
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        text = match.awayTeam.name,
                        color = if (match.awayTeam.id == currentTeamId || match.awayTeam.id == match.ownTeamId)
                            MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.caption1
                    )
                }
            }

            // Location joins facility and field names, skipping blank ones; hidden when both are blank
            if (showMatchLocation) {
                // takeIf turns a blank name into null and listOfNotNull drops it. Facility "Park"
                // with field "2" gives "Park - 2", facility "Park" with a blank field gives
                // "Park", and two blank names give "".
                val locationString = listOfNotNull(
                    match.location.facility.name.takeIf { !it.isNullOrBlank() },
                    match.location.field.name.takeIf { !it.isNullOrBlank() }
                ).joinToString(" - ")

                if (locationString.isNotBlank()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has no content description because the location text beside it
                        // carries the meaning.
                        Icon(
                            modifier = Modifier.height(12.dp),
                            imageVector = Icons.Outlined.LocationOn,
                            contentDescription = null
                        )

                        Text(style = MaterialTheme.typography.caption2Regular, text = locationString)
                    }
                }
            }

            if (match.announcement != null) {
                // The safe call with the empty-string fallback yields blank text when the inner
                // announcement field is null, while the box itself still shows.
                val announcementText = match.announcement?.announcement ?: ""
                InfoBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    containerColor = MaterialTheme.customColorsPalette.orangeSurface
                ) {
                    Row(
                        modifier = Modifier.padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = R.drawable.ic_info_outline),
                            contentDescription = null,
                            tint = MaterialTheme.customColorsPalette.onOrangeSurface
                        )
                        // The announcement is cut to one line with an ellipsis, so long notices
                        // don't change the row height.
                        Text(
                            color = MaterialTheme.customColorsPalette.onOrangeSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption2Regular,
                            text = announcementText
                        )
                    }
                }
            }

            // A divider follows every row except the last, so a group of size 1 has none.
            if (index + 1 != size) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
