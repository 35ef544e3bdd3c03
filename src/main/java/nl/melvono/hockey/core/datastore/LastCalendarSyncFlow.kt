/*
 * Maps each Preferences snapshot to the time of the last calendar sync, which is stored as a Long
 * of epoch seconds and emitted as a threetenbp Instant.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import org.threeten.bp.Instant

class LastCalendarSyncFlow(private val upstream: Flow<Preferences>) : Flow<Instant?> {
    override suspend fun collect(collector: FlowCollector<Instant?>) {
        upstream.collect { preferences: Preferences ->
            val instant: Instant? =
                preferences[PreferencesKeys.LAST_CALENDAR_SYNC]?.let { Instant.ofEpochSecond(it) }

            // Emits null when no sync time was ever stored.
            collector.emit(instant)
        }
    }

}
