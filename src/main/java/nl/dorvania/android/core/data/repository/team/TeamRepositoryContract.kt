/*
 * Declares the team data operations: suspend calls refresh, store and load teams, while the two
 * stream methods return flows that callers collect to observe stored team data.
 */
package nl.dorvania.android.core.data.repository.team

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.network.models.NetworkTeam

interface TeamRepositoryContract {

    suspend fun updateInternationalTeams(): Result<Boolean>
    suspend fun storeTeamsUnsorted(teams: List<NetworkTeam>)
    suspend fun storeTeams(type: String, teams: List<NetworkTeam>)
    /**
     * The fetchIfNeeded flag lets the caller choose whether a team may be fetched when it is not
     * already available.
     */
    suspend fun getTeam(teamId: Long, fetchIfNeeded: Boolean): Team
    fun getTeamEntityStream(teamId: Long): Flow<TeamEntity?>
    fun getInternationalTeamsStream(): Flow<List<Team>?>
}
