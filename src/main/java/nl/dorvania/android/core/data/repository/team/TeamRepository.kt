/*
 * Keeps the local team tables in line with team lists from the network and exposes stored teams as
 * UI models. Writes run on the IO dispatcher: network teams pass through an indexed or unindexed
 * mapper into the team DAO, and stale rows are then pruned. Reads come from DAO flows, mapped to
 * Team either as a stream or as one awaited value.
 */
package nl.dorvania.android.core.data.repository.team

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.NetworkTeamToEntityIndexed
import nl.dorvania.android.core.data.mappers.NetworkTeamToEntityNotIndexed
import nl.dorvania.android.core.data.mappers.TeamEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.dao.TeamDao
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkTeam
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

class TeamRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val network: RetroFitHapiNetwork,
    private val networkTeamToEntityIndexedMapper: NetworkTeamToEntityIndexed,
    private val networkTeamToEntityNotIndexed: NetworkTeamToEntityNotIndexed,
    private val teamEntityToUi: TeamEntityToUi,
    private val teamDao: TeamDao,
    private val teamPouleCrossRefDao: TeamPouleCrossRefDao,
) : TeamRepositoryContract {

    /**
     * Identical consecutive lists are dropped before mapping, so repeated table emissions with
     * unchanged data are not mapped again.
     */
    override fun getInternationalTeamsStream(): Flow<List<Team>> = teamDao
        .getInternationalTeams()
        .distinctUntilChanged()
        .map(teamEntityToUi.forLists()).flowOn(defaultDispatcher)

    override suspend fun storeTeams(
        federationReferenceId: String,
        teams: List<NetworkTeam>,
    ) {
        withContext(ioDispatcher) {
            // The upsert runs before the prune, so this batch is written first; deleteTeamsNotIn
            // then removes this federation's teams whose ids are absent from the batch.
            networkTeamToEntityIndexedMapper.forLists()(teams)
                .also { teamDao.upsertTeams(it) }
                .also { teamDao.deleteTeamsNotIn(federationReferenceId, teams.map { team -> team.id }) }

            // An empty list has no first team to take the competition type from, so poule links
            // are not pruned, while the team prune above still runs.
            if (teams.isNotEmpty()) {
                // Only the first team's hockey type decides the type; for example, an
                // International first team prunes International poule links for ids outside this
                // list.
                val isInternational = teams.first().hockeyType == HockeyType.International
                val competitionType = if (isInternational) {
                    CompetitionType.International
                } else {
                    CompetitionType.National
                }
                teamPouleCrossRefDao.deleteNotIn(teams.map { it.id }, competitionType)
            }
        }
    }

    /**
     * Uses the unindexed mapper and an upsert without sorting, and prunes nothing.
     */
    override suspend fun storeTeamsUnsorted(teams: List<NetworkTeam>) {
        withContext(ioDispatcher) {
            networkTeamToEntityNotIndexed.forLists()(teams)
                .also { teamDao.upsertTeamsWithoutSort(it) }
        }
    }

    override fun getTeamEntityStream(id: Long) = teamDao.getTeam(id).flowOn(defaultDispatcher)

    /**
     * Suspends until the chosen DAO query emits a non-null entity, then maps that single value and
     * stops collecting.
     */
    override suspend fun getTeam(id: Long, international: Boolean): Team {
        return if (!international) {
            teamDao.getTeam(id).filterNotNull().map { teamEntityToUi.map(it) }.first()
        } else {
            teamDao.getInternationalTeam(id).filterNotNull().map { teamEntityToUi.map(it) }.first()
        }
    }

    override suspend fun updateInternationalTeams() = withContext(ioDispatcher) {
        // Network errors and errors thrown inside mapCatching both end as a failed Result; success
        // yields true.
        val teamsResponse = suspendRunCatching { network.getInternationalTeams() }
        teamsResponse.mapCatching { teams ->
            networkTeamToEntityIndexedMapper.forLists()(teams)
                .also { teamDao.upsertTeams(it) }
            teamDao.deleteInternationalTeamsNotIn(teams.map { team -> team.id })
            true
        }
    }

}
