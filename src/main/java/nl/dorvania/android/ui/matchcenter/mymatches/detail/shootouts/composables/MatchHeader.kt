/*
 * Draws a match header on a dark surface, with the home and away teams side by side and the score
 * overlaid in the centre. MatchHeader hands each team to TeamInfo, which shows the logo with the
 * name beneath it. The score text is built from the score map passed in, not from the Match
 * itself.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.ui.CircularLogo
import nl.dorvania.android.core.ui.theme.md_theme_dark_onSurface
import nl.dorvania.android.core.ui.theme.md_theme_dark_surface
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.title2

@Composable
fun MatchHeader(
    modifier: Modifier = Modifier,
    match: Match,
    score: Map<MatchSide, Int>
) {
    Surface(
        modifier = modifier,
        color = md_theme_dark_surface,
        contentColor = md_theme_dark_onSurface
    ) {
        // The Box stacks the score Text over the team Row. The Row fills the width, while the Text
        // is aligned to the Box centre, so it falls between the two team columns.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both team columns take weight 1f, so each gets half the Row width, and the home
                // team sits on the left because it comes first.
                TeamInfo(
                    team = match.homeTeam,
                    modifier = Modifier.weight(1f)
                )
                TeamInfo(
                    team = match.awayTeam,
                    modifier = Modifier.weight(1f)
                )
            }

            // A side missing from the score map shows as 0. An empty map gives "0 - 0", and a map
            // holding only Home=2 gives "2 - 0".
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "${score[MatchSide.Home] ?: 0} - ${score[MatchSide.Away] ?: 0}",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.title2,
            )
        }
    }
}

/**
 * One side of the header: the team's logo with its name below it.
 */
@Composable
private fun TeamInfo(
    team: BasicTeamInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo has a fixed 40dp size, and the Column's spacedBy puts 4dp between it and the
        // centred name.
        CircularLogo(40.dp, team.logo)
        Text(
            text = team.name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption1,
        )
    }
}
