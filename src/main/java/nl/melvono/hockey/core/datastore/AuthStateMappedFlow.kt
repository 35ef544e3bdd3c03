/*
 * Exposes stored auth state as a cold Flow: each collect runs the preferences upstream through an
 * AuthStateMappingCollector, which decodes with the Json instance of the shared HockeyPreferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.AuthState

internal class AuthStateMappedFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: HockeyPreferences
) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        upstream.collect(AuthStateMappingCollector(collector, preferences))
    }
}
