/*
 * Forwards the stored theme name for each preferences snapshot, or "theme-system" when none is
 * set.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[HockeyPreferences.PreferencesKeys.THEME] ?: "theme-system")
    }
}
