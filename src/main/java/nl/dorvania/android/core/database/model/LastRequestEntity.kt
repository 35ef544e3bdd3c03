/*
 * Records when a Request was last made for a given entity id, with hand-written equals, hashCode
 * and toString over all three properties.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.Request
import org.threeten.bp.Instant

class LastRequestEntity(
        val request: Request,
        val entityId: Long,
        val timestamp: Instant,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastRequestEntity) return false

        // The request must be the very same instance, not just an equal one, while entityId and
        // timestamp are compared by value.
        if (request !== other.request) return false
        if (entityId != other.entityId) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = request.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "LastRequestEntity(request=$request, entityId=$entityId, timestamp=$timestamp)"
    }
}
