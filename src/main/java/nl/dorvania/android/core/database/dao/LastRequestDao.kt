package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import nl.dorvania.android.core.database.model.LastRequestEntity
import nl.dorvania.android.core.model.Request

/**
 * lastRequest returns null when nothing of that type is stored for the given entity.
 */
@Dao
interface LastRequestDao {
    /**
     * Fetches the last request of the given type for the given entity; callers judge its timestamp
     */
    @Query("""SELECT * FROM last_requests WHERE entity_id = :entityId AND request = :type""")
    suspend fun lastRequest(type: Request, entityId: Long): LastRequestEntity?

    /**
     * Inserts or updates the given last request
     */
    @Upsert
    suspend fun upsert(entity: LastRequestEntity)
}
