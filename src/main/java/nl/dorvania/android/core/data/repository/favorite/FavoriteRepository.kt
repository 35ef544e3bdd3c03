package nl.dorvania.android.core.data.repository.favorite

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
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
import nl.dorvania.android.core.database.model.FavoriteWithEntity
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.FavoriteClubId
import nl.dorvania.android.core.network.models.NetworkAddFavorite
import nl.dorvania.android.core.network.models.NetworkUpdateFavorite
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Favorite repository that keeps the favorites of the network and the local database in sync
 */
class FavoriteRepository(
    private val ioDispatcher: CoroutineDispatcher, // An injected dispatcher.
    private val defaultDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val hockeyDatabase: HockeyDatabase,
    private val hockeyPreferences: HockeyPreferences,
    private val networkFavoriteToEntityIndexed: NetworkFavoriteToEntityIndexed,
    private val networkFavoriteToEntityNotIndexed: NetworkFavoriteToEntity,
    private val networkTeamToEntityNotIndexed: NetworkTeamToEntityNotIndexed,
    private val networkPartialClubToEntity: NetworkPartialClubToEntity,
    private val networkInternationalCompetitionToEntityNotIndexed: NetworkInternationalCompetitionToEntity,
    private val favoriteWithEntityToUi: FavoriteWithEntityToUi,
    private val favoriteDao: FavoriteDao,
    private val teamDao: TeamDao,
    private val competitionDao: CompetitionDao,
    private val clubDao: ClubDao,
) : FavoriteRepositoryContract {

    /**
     * Each emission resolves the team, competition and club of every favorite. A null id leaves
     * that field null. distinctUntilChanged skips the UI mapping when the resolved list equals the
     * previous one. flowOn moves the lookups and the mapping onto the default dispatcher.
     */
    override fun getFavoritesStream(): Flow<List<Favorite>> = favoriteDao.getFavorites().map { favorites ->
        // Resolve the team, competition and club of each favorite
        favorites.map { favorite ->
            FavoriteWithEntity(
                favorite = favorite,
                team = favorite.teamId?.let { teamId -> teamDao.getTeam(teamId) },
                competition = favorite.competitionId?.let { competitionId ->
                    competitionDao.getCompetition(competitionId)
                },
                club = favorite.clubId?.let { clubId -> clubDao.getClub(clubId) },
            )
        }
    }.distinctUntilChanged().map(
        favoriteWithEntityToUi.forLists()
    ).flowOn(defaultDispatcher)

    override suspend fun addFavoriteCompetition(competitionId: Long, international: Boolean): Result<Boolean> =
        withContext(ioDispatcher) {
            addFavorite(
                favorite = NetworkAddFavorite(
                    teamId = null,
                    competitionId = competitionId,
                    clubId = null,
                    international = international
                )
            )
        }

    override suspend fun addFavoriteTeam(teamId: Long, international: Boolean): Result<Boolean> =
        withContext(ioDispatcher) {
            addFavorite(
                favorite = NetworkAddFavorite(
                    teamId = teamId,
                    competitionId = null,
                    clubId = null,
                    international = international
                )
            )
        }

    /**
     * Club favorites are always sent with international set to false.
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
     * The network call comes first. If it fails, nothing is written locally.
     */
    private suspend fun addFavorite(favorite: NetworkAddFavorite): Result<Boolean> {
        val networkFavorite = suspendRunCatching {
            network.addFavorite(favorite)
        }.getOrElse {
            return Result.failure(it)
        }
        return try {
            // The new favorite is placed after the current last one. A max sort of 4 gives 5, and
            // an empty table gives 0.
            val sort = favoriteDao.getMaxSort()?.plus(1) ?: 0 // Next order is last in the list
            val favoriteEntity = networkFavoriteToEntityNotIndexed.map(
                sort,
                networkFavorite
            )
            val teamEntity = networkFavorite.team?.run {
                networkTeamToEntityNotIndexed.map(this)
            }
            // The competition type is taken from the favorite's international flag, overriding the
            // type the network returned.
            val competitionEntity = networkFavorite.competition?.run {
                networkInternationalCompetitionToEntityNotIndexed.map(
                    copy(
                        type = if (favoriteEntity.international) {
                            CompetitionType.International
                        } else {
                            CompetitionType.National
                        }
                    )
                )
            }
            // The favorite and its team and competition are written together, so no favorite row
            // is stored without the entities it refers to.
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

    override fun getFavoriteClubIdStream(): Flow<List<FavoriteClubId>> =
        favoriteDao.getFavoriteClubIds().map { favoriteClubIds ->
            favoriteClubIds.map { FavoriteClubId(clubId = it.clubId) }
        }

    /**
     * Returns a success of true only when the network delete and the local delete have both
     * succeeded.
     */
    override suspend fun deleteFavorite(favoriteId: Long, teamId: Long?): Result<Boolean> =
        withContext(ioDispatcher) {
            // If no local favorite has this id, both cleanup steps are skipped and the network
            // delete still runs.
            val favorite = favoriteDao.getFavoriteById(favoriteId)

            // unregister from calendar sync if it is team
            if (favorite?.teamId != null) {
                hockeyPreferences.favoriteTeamIdsForCalendarSync.first().toMutableList().run {
                    // The match uses the teamId argument. Only the first matching entry is
                    // removed, and the list is written back even if nothing matched.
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

            // Calendar sync and club matches are already cleaned up at this point. If the network
            // call fails, they stay removed while the favorite row itself is kept.
            suspendRunCatching {
                network.deleteFavorite(favoriteId = favoriteId)
            }.getOrElse {
                return@withContext Result.failure(it)
            }
            try {
                favoriteDao.deleteFavorite(favoriteId)
                Result.success(true)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * A network failure returns early and leaves the local favorites as they were.
     */
    override suspend fun updateFavorites(): Result<Boolean> =
        withContext(ioDispatcher) {
            val networkFavorites = suspendRunCatching {
                network.getFavorites()
            }.getOrElse {
                return@withContext Result.failure(it)
            }
            try {
                // Every entity is mapped before the transaction opens, so a mapping error returns
                // a failure with the database untouched.
                val favoritesCopy = networkFavoriteToEntityIndexed.forLists().invoke(networkFavorites)
                val teamsCopy = networkTeamToEntityNotIndexed.forLists().invoke(
                    networkFavorites.mapNotNull { networkFavorite ->
                        networkFavorite.team
                    }
                )
                // The competition type comes from the favorite's international flag and replaces
                // the type the network sent.
                val competitionsCopy = networkInternationalCompetitionToEntityNotIndexed.forLists().invoke(
                    networkFavorites.mapNotNull { networkFavorite ->
                        networkFavorite.competition?.run {
                            copy(
                                type = if (networkFavorite.international) {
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
                // Clubs, competitions and teams are pruned before the favorites are deleted, so
                // those deletes still run while the old favorite rows exist. All deletes and
                // inserts share one transaction, so the favorites are replaced all at once or not
                // at all.
                hockeyDatabase.withTransaction {
                    // Delete
                    clubDao.deleteNonFavoriteMatches()
                    // Club matches are deleted first, before the clubs they belong to.
                    clubDao.deleteNonFavoriteClubs()
                    competitionDao.deleteNonFavoriteCompetitions()
                    teamDao.deleteNonFavoriteTeams()
                    favoriteDao.deleteFavorites()
                    // Insert
                    clubDao.upsertClubsWithoutTeams(clubsCopy)
                    teamDao.upsertTeamsWithoutSort(teamsCopy)
                    competitionDao.upsertCompetitionsWithoutSort(competitionsCopy)
                    favoriteDao.upsertFavorites(favoritesCopy)
                }
                Result.success(true)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * The order sent is the list position, starting at 0. For [a, b, c] this gives orders 0, 1 and
     * 2. Only the network is updated here.
     */
    override suspend fun updateOrder(favorites: List<Favorite>): Result<Boolean> =
        withContext(ioDispatcher) {
            suspendRunCatching {
                network.updateFavorites(
                    favorites = favorites.mapIndexed { index, favorite ->
                        NetworkUpdateFavorite(
                            order = index,
                            favoriteId = favorite.id,
                        )
                    }
                )
                true
            }
        }

    override suspend fun getFavoriteTeamIdForPush(clubId: String): Result<Long> =
        withContext(ioDispatcher) {
            suspendRunCatching {
                network.getFavoriteTeamIdForPush(clubId)
            }
        }

    override suspend fun getFavoritesCount(): Int =
        withContext(ioDispatcher) {
            favoriteDao.getFavoritesCount()
        }
}
