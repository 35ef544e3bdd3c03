/*
 * Reads the hourly interval from each Preferences snapshot and forwards it downstream, using 24
 * when the key is unset; T must be Preferences or the cast throws.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class CalWorkManagerIntervalCollector<T>(
    private val collector: FlowCollector<Int>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val interval = (value as Preferences)[HockeyPreferences.PreferencesKeys.CAL_WORK_MANAGER_INTERVAL_IN_HOURS]
            ?: 24
        collector.emit(interval)
    }

}
