/*
 * Declares the Room operations on match_videos: upsert a list, observe one match's rows or all
 * rows as Flows, and delete rows whose id is not in a given list.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.MatchVideoEntity

@Dao
interface SportsIntelligenceVideoDao {

    @Upsert
    suspend fun upsertVideos(entities: List<MatchVideoEntity>)

    @Query("SELECT * FROM match_videos " +
            "WHERE match_id = :matchId")
    fun getForMatch(
        matchId: Long
    ): Flow<List<MatchVideoEntity>>

    @Query("SELECT * FROM match_videos")
    fun get(): Flow<List<MatchVideoEntity>>

    @Query("DELETE FROM match_videos WHERE id NOT IN(:ids) ")
    suspend fun deleteVideosNotIn(ids: List<Long>)
}
