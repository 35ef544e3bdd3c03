/*
 * Shows teams as a paged list with one card per page, each card showing a cropped team image under
 * an orange button that passes the team's id to the caller. OranjeTeams sizes the pager from the
 * list and gives each page index to TeamsCard, which draws that team.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjeTeam

@Composable
fun OranjeTeams(
    isTablet: Boolean,
    teams: PersistentList<OranjeTeam>,
    onTeamSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so it follows the current size of teams when the
    // list changes.
    OranjeHockeyPager(
        state = rememberPagerState(pageCount = { teams.size }),
        isTablet = isTablet,
        modifier = modifier,
        pageContent = { idx ->
            TeamsCard(team = teams[idx], onTeamSelected = onTeamSelected)
        }
    )
}

@Composable
fun TeamsCard(modifier: Modifier = Modifier, onTeamSelected: (Int) -> Unit, team: OranjeTeam) {
    // Height follows width at 1.6 to 1, so a card 320dp wide is 200dp tall.
    Card(modifier = modifier.aspectRatio(1.6f)) {
        // The Box stacks the button over the full-size image; the button sets its own
        // bottom-centre alignment.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = team.imgMobile, contentDescription = team.friendlyName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Padding comes after fillMaxWidth, so the 16dp side and bottom margins are taken out
            // of the full card width.
            Button(
                onClick = { onTeamSelected(team.id) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.orange), contentColor = colorResource(R.color.white)),
            ) { Text(text = team.friendlyName) }
        }
    }
}
