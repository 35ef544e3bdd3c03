/*
 * Converts calendar event ids to entities with the list mapper, then upserts them into myMatchDao
 * in one call.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.model.MatchCalendarEventId

internal suspend fun MyMatchRepository.upsertMatchCalendarIds(eventIds: List<MatchCalendarEventId>) {
    myMatchDao.upsertMatchCalendarEventIds(myMatchCalendarEventIdToEntity.forLists(eventIds))
}
