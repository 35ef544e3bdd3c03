/*
 * Maps each Preferences snapshot from the upstream flow to the stored calendar-migration-message
 * flag, emitting one Boolean per snapshot.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class DidShowCalendarMigrationMessageFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences: Preferences ->
            val didShowCalendarMigrationMessage: Boolean =
                preferences[PreferencesKeys.DID_SHOW_CALENDAR_MIGRATION_MESSAGE] ?: false

            // An absent key yields false, so a fresh store reports the message as not yet shown.
            collector.emit(didShowCalendarMigrationMessage)
        }
    }

}
