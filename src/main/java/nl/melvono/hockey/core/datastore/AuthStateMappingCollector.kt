/*
 * Decodes the auth JSON string in each preferences snapshot into an AuthState and passes it to the
 * wrapped downstream collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.AuthState

// Custom collector that maps the incoming value
internal class AuthStateMappingCollector(
    private val collector: FlowCollector<AuthState>,
    private val preferences: HockeyPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val authStateJson = value[HockeyPreferences.PreferencesKeys.AUTH_STATE]

        // A missing key falls back to a default AuthState, while a malformed string makes
        // decodeFromString throw out of emit and so out of the surrounding collect.
        val authState = if (authStateJson != null) {
            // Deserialize the JSON back to AuthState
            preferences.json.decodeFromString(
                AuthState.serializer(),
                authStateJson
            )
        } else {
            AuthState()
        }

        collector.emit(authState)
    }
}
