/*
 * Adapts an Int collector so that it takes Preferences snapshots and passes on only the stored
 * launch count; AppLaunchCountFlow creates one for each collection.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class AppLaunchCountCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {
    /**
     * Forwards the launch count for each snapshot, reporting 0 when the key was never written.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.APP_LAUNCH_COUNT] ?: 0)
    }
}
