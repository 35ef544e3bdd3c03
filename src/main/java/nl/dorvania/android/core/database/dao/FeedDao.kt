package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.FeedEntity
import nl.dorvania.android.core.database.model.FeedWithMatch

@Dao
interface FeedDao {
    /**
     * Inserts or updates the feed
     */
    @Upsert
    suspend fun upsertFeed(entity: FeedEntity)

    /**
     * Observes the feed together with its match.
     */
    @Transaction
    @Query("SELECT * FROM feed WHERE id = 0")
    fun getFeed(): Flow<FeedWithMatch?>
}
