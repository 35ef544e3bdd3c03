package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import nl.dorvania.android.core.database.model.LastRequestEntity
import nl.dorvania.android.core.model.Request

/**
 * lastRequest returns null when nothing of that type is stored, or when the stored timestamp is
 * earlier than the given one.
 */
@Dao
interface LastRequestDao {
    /**
     * Fetches the last request of the given type made at or after the given timestamp
     */
    @Query("""SELECT * FROM last_request WHERE ID = :type AND timestamp >= :timestamp LIMIT 1""")
    suspend fun lastRequest(type: Request, timestamp: Long): LastRequestEntity?

    /**
     * Inserts or updates the given last request
     */
    @Upsert
    suspend fun upsert(entity: LastRequestEntity)
}
