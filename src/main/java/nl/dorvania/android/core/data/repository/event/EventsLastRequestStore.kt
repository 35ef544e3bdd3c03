/*
 * Specialises GroupLastRequestStore for Request.EVENTS over the given LastRequestDao, tracking the
 * event list request.
 */
package nl.dorvania.android.core.data.repository.event

import nl.dorvania.android.core.data.lastRequests.GroupLastRequestStore
import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.model.Request

class EventsLastRequestStore(
    dao: LastRequestDao
) : GroupLastRequestStore(Request.EVENTS, dao)
