/*
 * Maps each Preferences snapshot to the stored my-matches calendar id as a Long, for
 * MyMatchesCalendarIdFlow; the cast requires upstream to emit only Preferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MyMatchesCalendarIdCollector<T>(
    private val downstream: FlowCollector<Long>
) : FlowCollector<T> {

    /**
     * Emits once per snapshot, so an unchanged id is emitted again on unrelated preference
     * changes.
     */
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        val stored = preferences[HockeyPreferences.PreferencesKeys.MY_MATCHES_CALENDAR_ID]
        // -1 when no calendar has been stored
        val calendarId = stored ?: -1L
        downstream.emit(calendarId)
    }
}
