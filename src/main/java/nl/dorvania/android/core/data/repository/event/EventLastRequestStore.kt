/*
 * Specialises EntityLastRequestStore for Request.EVENT_DETAILS and passes the given LastRequestDao
 * straight through.
 */
package nl.dorvania.android.core.data.repository.event

import nl.dorvania.android.core.data.lastRequests.EntityLastRequestStore
import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.model.Request

class EventLastRequestStore(
    dao: LastRequestDao
) : EntityLastRequestStore(Request.EVENT_DETAILS, dao)
