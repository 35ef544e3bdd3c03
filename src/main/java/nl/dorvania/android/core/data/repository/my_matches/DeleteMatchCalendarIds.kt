/*
 * Passes a list of calendar event ids to the DAO for deletion.
 */
package nl.dorvania.android.core.data.repository.my_matches

internal fun MyMatchRepository.deleteMatchCalendarEventIds(eventIds: List<Long>) {
    myMatchDao.deleteMatchCalendarEventIds(eventIds)
}
