/*
 * Forwards the stored calendar name from each Preferences snapshot to the downstream collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class MyMatchesCalendarNameCollector<T>(
    private val collector: FlowCollector<String>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key is emitted as empty text rather than null, so consumers always receive a
        // String.
        val calendarName = (value as Preferences)[HockeyPreferences.PreferencesKeys.MY_MATCHES_CALENDAR_NAME] ?: ""
        collector.emit(calendarName)
    }

}
