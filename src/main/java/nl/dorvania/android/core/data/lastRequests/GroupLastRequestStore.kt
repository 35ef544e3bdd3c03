/*
 * Wraps EntityLastRequestStore so that callers of a list-wide request never pass an id.
 */
package nl.dorvania.android.core.data.lastRequests

import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.model.Request
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Times one request for a whole group (for example the event list): one row under entity id 0.
 */
open class GroupLastRequestStore(
    group: Request,
    dao: LastRequestDao,
) {
    /**
     * Shares rows with any EntityLastRequestStore built on the same Request and DAO; there, entity
     * id 0 would hit the group's row.
     */
    private val store = EntityLastRequestStore(group, dao)

    suspend fun updateLastRequest(lastRequested: Instant) =
        store.updateLastRequest(GROUP_ENTITY_ID, lastRequested)

    suspend fun isRequestValid(timeout: Duration): Boolean =
        store.isRequestValid(GROUP_ENTITY_ID, timeout)

    private companion object {
        const val GROUP_ENTITY_ID = 0L
    }
}
