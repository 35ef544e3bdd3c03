/*
 * Converts each preferences snapshot into its launch count and forwards it to the wrapped
 * downstream collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Custom collector that maps the incoming value
internal class AppLaunchCountMappingCollector(

    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot without the key yields 0, so downstream always gets a value.
        val countJson = value[HockeyPreferences.PreferencesKeys.APP_LAUNCH_COUNT] ?: 0

        collector.emit(countJson)
    }
}
