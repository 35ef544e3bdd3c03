/*
 * Shows the national teams through OranjeTeams at a fraction of the parent width, with vertical
 * padding. A selected team is sent to the host fragment's openTeam.
 */
package nl.dorvania.android.ui.oranje

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.ui.oranje.composables.OranjeTeams

/**
 * The national teams as a pager of cards; a card opens that team.
 */
class TeamsCards(
    private val widthFraction: Float,
    private val teams: PersistentList<OranjeTeam>,
    private val fragment: OranjeHockeyComposeFragment,
) {

    @Composable
    fun Content() {
        // Whether the tablet layout is used comes from the is_tablet resource boolean, so it
        // follows the device's resource qualifiers.
        OranjeTeams(
            isTablet = fragment.resources.getBoolean(R.bool.is_tablet),
            teams = teams,
            onTeamSelected = fragment::openTeam,
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .padding(vertical = 16.dp)
        )
    }
}
