/*
 * Maps each Preferences snapshot to whether My Hockey appears in the match center, one Boolean per
 * upstream emission.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class ShowMyHockeyInMatchCenterFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences: Preferences ->
            val showMyHockeyInMatchCenter: Boolean =
                preferences[PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER] ?: true

            // Unlike the other flags here, an unset key defaults to true, so it shows until turned
            // off.
            collector.emit(showMyHockeyInMatchCenter)
        }
    }

}
