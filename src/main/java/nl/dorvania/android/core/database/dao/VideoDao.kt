/*
 * Room DAO for the hapi_videos table. It upserts a batch, streams all videos newest date first
 * with ties broken by higher id, and drops every row whose id is not in a given list. Unlike the
 * suspend DAOs, these calls block their thread.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.VideoEntity

@Dao
@Suppress("ktlint")
interface VideoDao {
  @Upsert
  fun upsertVideos(videos: List<VideoEntity>)

  @Query("SELECT * FROM hapi_videos ORDER BY date DESC, id DESC")
  fun getVideos(): Flow<List<VideoEntity>>

  @Query("DELETE FROM hapi_videos WHERE id NOT IN (:ids)")
  fun deleteVideosNotIn(ids: List<Long>)
}
