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
     * @param teamId Long id of team to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteTeam(teamId: Long, isInternational: Boolean): Result<Boolean>

    /**
     * Add a competition to the favorites.
     *
     * @param competitionId Long id of competition to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteCompetition(competitionId: Long, isInternational: Boolean): Result<Boolean>

    /**
     * Add a club to the favorites.
     *
     * @param clubId String id of club to be added to the favorites.
     * @return Result<Boolean> true when added successful
     */
    suspend fun addFavoriteClub(clubId: String): Result<Boolean>

    /**
     * Looks up the team id of a push message among the favorites, refreshing them when needed
     *
     * @param teamId the team_id of the push message, may be absent
     * @return Result<Long?>
     */
    suspend fun getFavoriteTeamIdForPush(teamId: String?): Result<Long?>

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
