/*
 * Keeps favorite teams, competitions and clubs in the local Room database in line with the remote
 * favorites service, with the network as the source of truth. Each change goes to the network
 * first, and only a successful response is mapped to entities and written locally, so the local
 * store never holds a favorite the server refused. Reads are flows over the database, so writes
 * made here reach observers through Room rather than through return values. A full refresh
 * replaces the stored favorites with the server list in one transaction, and deleting also clears
 * calendar-sync preferences and club match data tied to the favorite.
 */
package nl.dorvania.android.core.data.repository.favorite

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.FavoriteWithEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntity
import nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntityIndexed
import nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntity
import nl.dorvania.android.core.data.mappers.NetworkPartialClubToEntity
import nl.dorvania.android.core.data.mappers.NetworkTeamToEntityNotIndexed
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.ClubDao
import nl.dorvania.android.core.database.dao.CompetitionDao
import nl.dorvania.android.core.database.dao.FavoriteDao
import nl.dorvania.android.core.database.dao.TeamDao
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.FavoriteClubId
import nl.dorvania.android.core.network.models.NetworkAddFavorite
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Favorite repository that keeps the favorites of the network and the local database in sync
 */
class FavoriteRepository(
    private val ioDispatcher: CoroutineDispatcher, // An injected dispatcher.
    private val defaultDispatcher: CoroutineDispatcher,
    internal val network: RetroFitHapiNetwork,
    private val hockeyDatabase: HockeyDatabase,
    private val hockeyPreferences: HockeyPreferences,
    private val networkFavoriteToEntityIndexed: NetworkFavoriteToEntityIndexed,
    private val networkFavoriteToEntityNotIndexed: NetworkFavoriteToEntity,
    private val networkTeamToEntityNotIndexed: NetworkTeamToEntityNotIndexed,
    private val networkPartialClubToEntity: NetworkPartialClubToEntity,
    private val networkInternationalCompetitionToEntityNotIndexed: NetworkInternationalCompetitionToEntity,
    private val favoriteWithEntityToUi: FavoriteWithEntityToUi,
    internal val favoriteDao: FavoriteDao,
    internal val teamDao: TeamDao,
    internal val competitionDao: CompetitionDao,
    internal val clubDao: ClubDao,
) : FavoriteRepositoryContract {

    /**
     * Each emission resolves the team, competition and club of every favorite. A favorite whose
     * entities are not stored is left out. distinctUntilChanged skips the UI mapping when the
     * resolved list equals the previous one. flowOn moves the lookups and the mapping onto the
     * default dispatcher.
     */
    override fun getFavoritesStream(): Flow<List<Favorite>> =
        FavoritesWithEntityFlow(favoriteDao.getFavorites(), this)
            .distinctUntilChanged()
            .let { FavoritesTransformFlow(it, favoriteWithEntityToUi.forLists()) }
            .flowOn(defaultDispatcher)

    /**
     * Only the competition id is set and team and club stay null; the international flag travels
     * with the request.
     */
    override suspend fun addFavoriteCompetition(competitionId: Long, isInternational: Boolean): Result<Boolean> =
        withContext(ioDispatcher) {
            addFavorite(
                favorite = NetworkAddFavorite(
                    teamId = null,
                    competitionId = competitionId,
                    clubId = null,
                    international = isInternational
                )
            )
        }

    /**
     * Same request shape as for a competition, but only the team id is set.
     */
    override suspend fun addFavoriteTeam(teamId: Long, isInternational: Boolean): Result<Boolean> =
        withContext(ioDispatcher) {
            addFavorite(
                favorite = NetworkAddFavorite(
                    teamId = teamId,
                    competitionId = null,
                    clubId = null,
                    international = isInternational
                )
            )
        }

    /**
     * Club ids are strings, and club favorites are always sent as not international.
     */
    override suspend fun addFavoriteClub(clubId: String): Result<Boolean> =
        withContext(ioDispatcher) {
            addFavorite(
                favorite = NetworkAddFavorite(
                    teamId = null,
                    competitionId = null,
                    clubId = clubId,
                    international = false
                )
            )
        }

    /**
     * A network failure returns at once without touching the database; database or mapping errors
     * are caught below and also become a failure, even though the server already holds the new
     * favorite.
     */
    private suspend fun addFavorite(favorite: NetworkAddFavorite): Result<Boolean> {
        val networkFavorite = addFavoriteResult(favorite).getOrElse {
            return Result.failure(it)
        }
        return try {
            // Places the new favorite after the current last one: with a highest stored sort of 4
            // it gets 5, and on an empty table getMaxSort gives null, so it gets 0.
            val sort = favoriteDao.getMaxSort()?.plus(1) ?: 0 // Next order is last in the list
            val favoriteEntity = networkFavoriteToEntityNotIndexed.map(
                sort,
                networkFavorite
            )
            // A team entity exists only when the server response includes a team.
            val teamEntity = networkFavorite.team?.run {
                networkTeamToEntityNotIndexed.map(this)
            }
            val competitionEntity = networkFavorite.competition?.run {
                networkInternationalCompetitionToEntityNotIndexed.map(
                    copy(
                        competitionType = if (favoriteEntity.international) {
                            CompetitionType.International
                        } else {
                            CompetitionType.National
                        }
                    )
                )
            }
            // Writing the favorite and its team or competition in one transaction keeps the stream
            // from seeing a favorite whose entities are not stored yet, which would drop it for
            // one emission.
            hockeyDatabase.withTransaction {
                favoriteDao.upsertFavorites(listOf(favoriteEntity))
                teamEntity?.run {
                    teamDao.upsertTeamsWithoutSort(listOf(this))
                }
                competitionEntity?.run {
                    competitionDao.upsertCompetitionsWithoutSort(listOf(this))
                }
            }
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Maps the DAO flow of club ids without switching dispatcher, so it runs wherever the
     * collector runs.
     */
    override fun getFavoriteClubIdStream(): Flow<List<FavoriteClubId>> =
        FavoriteClubIdFlow(favoriteDao.getFavoriteClubIds())

    /**
     * The calendar-sync and club-match cleanup runs before the network delete, so a failed network
     * call leaves those already removed while the favorite row stays.
     */
    override suspend fun deleteFavorite(favoriteId: Long, teamId: Long?): Result<Boolean> =
        withContext(ioDispatcher) {
            val favorite = favoriteDao.getFavoriteById(favoriteId)

            // unregister from calendar sync if it is team
            if (favorite?.teamId != null) {
                // Reads the current sync list once, changes a copy and writes the whole list back,
                // even when nothing was removed.
                hockeyPreferences.favoriteTeamIdsForCalendarSync.first().toMutableList().run {
                    // Matches on the teamId argument, not on favorite.teamId, which only decides
                    // whether this block runs; indexOfFirst removes just one entry, so a duplicate
                    // id stays in the list.
                    val index = indexOfFirst { it.teamId == teamId } // Element to remove
                    if (index != -1) {
                        removeAt(index)
                    }
                    hockeyPreferences.setFavoriteTeamIdsToSync(toList())
                }
            }

            // Delete club matches
            favorite?.clubId?.let { clubId ->
                clubDao.deleteFavoriteClubMatches(clubId)
            }

            // On a network failure the lambda returns the failure from withContext and the local
            // favorite row is kept.
            deleteFavoriteResult(favoriteId).getOrElse {
                return@withContext Result.failure(it)
            }
            try {
                // The local row is deleted only after the server confirmed the delete.
                favoriteDao.deleteFavorite(favoriteId)
                Result.success(true)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Any fetch error returns a failure before mapping, leaving the stored favorites untouched.
     */
    override suspend fun updateFavorites(): Result<Boolean> =
        withContext(ioDispatcher) {
            val networkFavorites = suspendRunCatching {
                fetchNetworkFavorites()
            }.getOrElse {
                return@withContext Result.failure(it)
            }
            try {
                // Every favorite maps to an entity, while teams, competitions and clubs are
                // gathered with mapNotNull, so a favorite without one of them adds nothing to that
                // list.
                val favoritesCopy = networkFavoriteToEntityIndexed.forLists().invoke(networkFavorites)
                val teamsCopy = networkTeamToEntityNotIndexed.forLists().invoke(
                    networkFavorites.mapNotNull { networkFavorite ->
                        networkFavorite.team
                    }
                )
                val competitionsCopy = networkInternationalCompetitionToEntityNotIndexed.forLists().invoke(
                    networkFavorites.mapNotNull { networkFavorite ->
                        networkFavorite.competition?.run {
                            // Each competition takes its type from its own favorite's
                            // international flag, the same rule addFavorite uses.
                            copy(
                                competitionType = if (networkFavorite.international) {
                                    CompetitionType.International
                                } else {
                                    CompetitionType.National
                                }
                            )
                        }
                    }
                )
                val clubsCopy = networkPartialClubToEntity.forLists().invoke(
                    networkFavorites.mapNotNull { networkFavorite ->
                        networkFavorite.club
                    }
                )
                // All inserts and the prune of old favorites share one transaction, so the
                // favorites are replaced all at once or not at all.
                hockeyDatabase.withTransaction {
                    upsertFavoriteUpdates(favoritesCopy, teamsCopy, competitionsCopy, clubsCopy)
                }
                // Reached only when mapping and the transaction finished; any thrown error is
                // returned as a failure instead.
                Result.success(true)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * The order sent is the list position: for [a, b, c] the ids go out as [a, b, c]. Only the
     * network is updated here.
     */
    override suspend fun updateOrder(favorites: List<Favorite>): Result<Boolean> =
        withContext(ioDispatcher) {
            // A thrown send error becomes a failed Result instead of propagating to the caller.
            suspendRunCatching {
                sendFavoriteOrder(favorites)
            }
        }

    override suspend fun getFavoriteTeamIdForPush(teamId: String?): Result<Long?> =
        withContext(ioDispatcher) {
            // A null teamId is passed on unchanged to the lookup.
            favoriteTeamIdForPushResult(teamId)
        }

    override suspend fun getFavoritesCount(): Int =
        withContext(ioDispatcher) {
            // Runs the count query on the IO dispatcher so callers can invoke it from the main
            // thread.
            favoriteDao.getFavoritesCount()
        }
}
