/*
 * Turns a stream of preferences into a stream of booleans that say whether an update for the given
 * hash is due, emitting one boolean for each preferences emission.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

internal class HockeyPreferencesShouldUpdateSiVideoFlow(
    private val flow: Flow<Preferences>,
    private val hash: String,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {preferences ->
            val lastUpdate = Instant.ofEpochMilli(preferences[PreferencesKeys.LAST_SI_UPDATE] ?: 0L)
            val lastUpdateHash = preferences[PreferencesKeys.LAST_SI_UPDATE_HASH] ?: ""
            // For example, with the same hash stored 10 seconds ago this gives false, and at 30
            // seconds or more it gives true.
            val shouldUpdate = hash != lastUpdateHash || lastUpdate.until(Instant.now(), ChronoUnit.SECONDS) >= 30
            collector.emit(shouldUpdate)
        }
    }
}
