/*
 * Maps each Preferences snapshot to the migration flag and emits it to the wrapped collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class DidMigrateCollector<T>(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Comparing with true turns a missing key into false.
        val didMigrate = (value as Preferences)[HockeyPreferences.PreferencesKeys.DID_MIGRATE_MY_MATCHES_CALENDAR] == true
        collector.emit(didMigrate)
    }
}
