/*
 * Stores, and checks through the DAO, when a request of one kind last succeeded for a given id.
 */
package nl.dorvania.android.core.data.lastRequests

import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.database.model.LastRequestEntity
import nl.dorvania.android.core.model.Request
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Times the last successful request per entity (for example one event's details).
 * A request is valid while less than the timeout has passed since it was recorded.
 */
open class EntityLastRequestStore(
    private val request: Request,
    private val dao: LastRequestDao,
) {
    /**
     * Stores the caller's timestamp rather than reading the clock.
     */
    suspend fun updateLastRequest(eventId: Long, lastRequested: Instant) {
        dao.upsert(LastRequestEntity(request, eventId, lastRequested))
    }

    suspend fun isRequestValid(eventId: Long, timeout: Duration): Boolean {
        val lastRequested = dao.lastRequest(request, eventId)?.timestamp ?: return false
        // A missing row counts as invalid. Example: recorded at 10:00 with a 5-minute timeout, it
        // is valid at 10:04 and invalid from exactly 10:05, because isAfter is strict.
        return lastRequested.plus(timeout).isAfter(Instant.now())
    }
}
