/*
 * Keeps a local Room copy of national-competition poule data in step with the network and exposes
 * it as a single combined stream for the UI. updatePoule fetches one poule for a team, maps the
 * response into poule, match, standing and team-poule link entities, and writes them all in one
 * transaction. getPouleStream observes those same tables plus the team and the favorites, so a
 * successful update reaches subscribers through the database rather than through its return value.
 */
package nl.dorvania.android.core.data.repository.poule

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntity
import nl.dorvania.android.core.data.mappers.NetworkPouleToEntity
import nl.dorvania.android.core.data.mappers.NetworkStandingToEntity
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.repository.team.TeamRepositoryContract
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.FavoriteDao
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.PouleDao
import nl.dorvania.android.core.database.dao.StandingDao
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao
import nl.dorvania.android.core.database.model.CombinedPouleDataEntity
import nl.dorvania.android.core.database.model.TeamPouleCrossRef
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

class PouleRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val teamRepository: TeamRepositoryContract,
    private val pouleDao: PouleDao,
    private val matchDao: MatchDao,
    private val standingDao: StandingDao,
    private val teamPouleCrossRefDao: TeamPouleCrossRefDao,
    private val favoriteDao: FavoriteDao,
    private val hockeyDatabase: HockeyDatabase,
    private val networkPouleToEntity: NetworkPouleToEntity,
    private val networkPartialMatchToEntity: NetworkPartialMatchToEntity,
    private val networkStandingToEntity: NetworkStandingToEntity,
    private val combinedPouleDataEntityToUi: CombinedPouleDataEntityToUi
) : PouleRepositoryContract {

    /**
     * Updates poule data from network using the provided pouleId and teamId.
     *
     * Steps:
     * 1. Fetch data via network.
     * 2. Map network models to entities.
     * 3. Store entities in database.
     * 4. Return success or failure.
     */
    override suspend fun updatePoule(pouleId: Long, teamId: Long): Result<Boolean> =
        withContext(ioDispatcher) {
            // A network failure is returned at once, before any mapping or database write, so the
            // stored data stays as it was.
            val exceptionOrData = suspendRunCatching { network.getPoule(pouleId, teamId) }
            exceptionOrData.exceptionOrNull()?.let {
                return@withContext Result.failure(it)
            }

            // This cannot throw, because the failure case has already returned above.
            val data = exceptionOrData.getOrThrow()
            try {
                // Map network models to database entities
                val pouleEntity = networkPouleToEntity.map(data.poule)
                // Every poule the team plays in is stored, not only the requested one, so
                // getPouleStream can list the team's other poules.
                val pouleEntityList = networkPouleToEntity.forLists(data.team.poules)
                val matchEntities =
                    networkPartialMatchToEntity.forLists(pouleEntity.id,
                        pouleEntity.competition.className,
                        data.poule.matches
                    )
                val standingEntities =
                    networkStandingToEntity.forLists(pouleEntity.id, data.poule.standings)
                val teamPouleEntityList =
                    ArrayList<TeamPouleCrossRef>(pouleEntityList.size).apply {
                        pouleEntityList.forEach {
                            // One link row is built per team poule; for example, three poules give
                            // three rows, all tagged National.
                            this.add(TeamPouleCrossRef(data.team.id, it.id, CompetitionType.National))
                        }
                    }
                // withTransaction commits all these writes together, and if any step throws, the
                // whole set rolls back and the catch below returns a failure.
                hockeyDatabase.withTransaction {
                    // Standings are cleared and then re-inserted, so any standing missing from the
                    // response disappears. Matches are handled differently: they are upserted and
                    // then pruned by id.
                    standingDao.deleteStandingsForPoule(pouleEntity.id, CompetitionType.National)
                    teamRepository.storeTeamsUnsorted(listOf(data.team))
                    pouleDao.upsertPoules(pouleEntityList)
                    // The requested poule is upserted after the team's list, so when it also
                    // appears in that list, the entity mapped from data.poule is the one kept.
                    pouleDao.upsertPoules(listOf(pouleEntity))
                    matchDao.upsertMatches(matchEntities)
                    standingDao.upsertStandings(standingEntities)
                    // The team's National links are deleted before the insert, so the stored links
                    // end up equal to the poule list in this response.
                    teamPouleCrossRefDao.deleteForTeam(data.team.id, CompetitionType.National)
                    teamPouleCrossRefDao.insertAll(teamPouleEntityList)
                    // Delete stale matches that are no longer part of the poule.
                    matchDao.deleteMatchesNotIn(
                        pouleEntity.id,
                        CompetitionType.National,
                        matchEntities.map { it.id }
                    )
                }
                // Success always carries true; no path here returns false.
                Result.success(true)
            } catch (e: Throwable) {
                // Mapping and database errors become a failure result instead of propagating to
                // the caller.
                Result.failure(e)
            }
        }

    /**
     * combine emits only after every source has emitted once, and the filterNotNull calls hold
     * back any emission until both the team and the poule exist locally.
     */
    override fun getPouleStream(pouleId: Long, teamId: Long): Flow<CombinedPouleData> =
        combine(
            teamRepository.getTeamEntityStream(teamId).filterNotNull(),
            pouleDao.getPoule(pouleId, CompetitionType.National).filterNotNull(),
            matchDao.getPartialMatches(pouleId, CompetitionType.National),
            standingDao.getStandings(pouleId, CompetitionType.National),
            pouleDao.getPoulesForTeam(teamId, CompetitionType.National)
        ) { team, poule, matches, standings, poules ->
            CombinedPouleDataEntity(
                null,
                poule = poule,
                matches = matches,
                standings = standings,
                team = team,
                poules = poules
            )
        }.combine(
            favoriteDao.getFavoriteTeamIds()
        ) { combined, favoriteTeams ->
            val favoriteId =
                favoriteTeams.firstOrNull { favorite -> combined.team?.id == favorite.teamId }
            // favoriteId holds the id of the favorite whose teamId matches the combined team, or
            // null when that team is not a favorite.
            combined.copy(favoriteId = favoriteId?.favoriteId)
        }.distinctUntilChanged().map {
            // Because distinctUntilChanged compares the combined entities, the UI mapping runs
            // only when the combined data actually changes.
            combinedPouleDataEntityToUi.map(it)
        }.flowOn(defaultDispatcher)
}
