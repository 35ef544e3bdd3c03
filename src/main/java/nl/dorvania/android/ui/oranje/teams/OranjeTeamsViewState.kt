/*
 * Holds the teams with their players for the teams screen, and is empty by default.
 */
package nl.dorvania.android.ui.oranje.teams

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers

data class OranjeTeamsViewState(
    val teams: PersistentList<OranjeTeamWithPlayers> = persistentListOf()
)
