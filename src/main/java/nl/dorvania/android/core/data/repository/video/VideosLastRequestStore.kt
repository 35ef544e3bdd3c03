/*
 * Ties the shared group last-request tracking to the HAPI_VIDEOS group, keeping its records
 * through the given LastRequestDao.
 */
package nl.dorvania.android.core.data.repository.video

import nl.dorvania.android.core.data.lastRequests.GroupLastRequestStore
import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.model.Request

class VideosLastRequestStore (
    dao: LastRequestDao
) : GroupLastRequestStore(
    group = Request.HAPI_VIDEOS,
    dao = dao,
)
