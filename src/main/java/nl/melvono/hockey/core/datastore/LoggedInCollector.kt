/*
 * Maps each preferences snapshot to a logged-in flag and forwards it downstream.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.AuthState

internal class LoggedInCollector(
    private val collector: FlowCollector<Boolean>,
    private val preferences: HockeyPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing auth state gives false; a decoding failure is not caught, so it propagates to
        // the collector.
        collector.emit(
            value[HockeyPreferences.PreferencesKeys.AUTH_STATE]?.let { preferences.json.decodeFromString<AuthState>(it).idToken.isNotEmpty() }
                ?: false
        )
    }

}
