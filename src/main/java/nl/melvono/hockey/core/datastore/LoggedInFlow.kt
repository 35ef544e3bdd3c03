/*
 * Wraps a preferences flow, turning each snapshot into a logged-in flag through LoggedInCollector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInFlow(
    private val flow: Flow<Preferences>,
    private val preferences: HockeyPreferences
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the upstream flow anew.
        flow.collect(LoggedInCollector(collector, preferences))
    }

}
