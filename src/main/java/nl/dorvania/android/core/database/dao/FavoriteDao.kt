/*
 * Declares Room queries over the favorites table: delete by id or by exclusion list, a batch
 * upsert, lookup by id, observable lists ordered by sort or filtered to rows with a team or club
 * id, and one-shot reads of the highest sort and the row count. Flow queries re-emit when the
 * table changes; suspend ones run once.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.FavoriteClubIdEntity
import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.database.model.FavoriteTeamId

@Dao
interface FavoriteDao {
    @Query("DELETE FROM favorites WHERE id = :id")
    suspend fun deleteFavorite(id: Long)

    @Upsert
    suspend fun upsertFavorites(entities: List<FavoriteEntity>)

    @Query("SELECT * FROM favorites ORDER BY sort")
    fun getFavorites(): Flow<List<FavoriteEntity>>

    @Query("SELECT * FROM favorites WHERE id = :id ORDER BY sort")
    suspend fun getFavoriteById(id: Long): FavoriteEntity?

    @Query("SELECT team_id, id FROM favorites WHERE team_id IS NOT NULL")
    fun getFavoriteTeamIds(): Flow<List<FavoriteTeamId>>

    @Query("SELECT club_id, id FROM favorites WHERE club_id IS NOT NULL")
    fun getFavoriteClubIds(): Flow<List<FavoriteClubIdEntity>>

    @Query("SELECT id FROM favorites WHERE competition_id = :competitionId")
    fun getFavoriteIdForCompetition(competitionId: Long): Flow<Long?>

    /**
     * Removes every row whose id is absent from the list, keeping only the listed ids.
     */
    @Query("DELETE FROM favorites WHERE id NOT IN (:favoriteIds)")
    suspend fun deleteFavoritesNotIn(favoriteIds: List<Long>)

    /**
     * Returns null when the table is empty, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(sort) FROM favorites")
    suspend fun getMaxSort(): Int?

    @Query("SELECT COUNT(*) FROM favorites")
    suspend fun getFavoritesCount(): Int
}
