package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.model.data.FavoriteClubId

/**
 * Contract for handling favorites.
 */
interface FavoriteRepositoryContract {

    /**
     * Update the favorites.
     *
     * @return Result<Boolean> true when update successful
     */
    suspend fun updateFavorites(): Result<Boolean>

    /**
     * Update the order of favorites to the server.
     *
     * @return Result<Boolean> true when updated successful
     */
    suspend fun updateOrder(list: List<Favorite>): Result<Boolean>

    /**
     * Add a team to the favorites.
     *
     * @param id Long id of team to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteTeam(id: Long, teamIsPlayingInLeague: Boolean): Result<Boolean>

    /**
     * Add a competition to the favorites.
     *
     * @param id Long id of competition to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteCompetition(id: Long, autoSubscribeTeams: Boolean): Result<Boolean>

    /**
     * Add a club to the favorites.
     *
     * @param clubId String id of club to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteClub(clubId: String): Result<Boolean>

    /**
     * Request a Long id from the server for the given Club id
     *
     * @param clubId
     * @return Result<Long>
     */
    suspend fun getFavoriteTeamIdForPush(clubId: String): Result<Long>

    /**
     * Delete the item from the favorites.
     *
     * @param id Long id of the favorite to delete.
     * @return Result<Boolean> when successfully deleted.
     */
    suspend fun deleteFavorite(id: Long, teamId: Long?): Result<Boolean>

    /**
     * Stream to the favorite list.
     *
     * @return Flow<List<Favorite>> stream
     */
    fun getFavoritesStream(): Flow<List<Favorite>>

    /**
     * Stream with the Club Ids for the favorites.
     *
     * @return Flow<List<FavoriteClubId>> stream
     */
    fun getFavoriteClubIdStream(): Flow<List<FavoriteClubId>>

    /**
     * Returns the number of favorites as a plain Int. Unlike the other members it has no Result
     * wrapper, so a failure is not reported as a failed Result.
     */
    suspend fun getFavoritesCount(): Int

}
