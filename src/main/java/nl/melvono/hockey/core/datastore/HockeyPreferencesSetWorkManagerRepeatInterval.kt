/*
 * Writes the Int interval in hours, given at construction, under the work manager interval key of
 * the supplied MutablePreferences, replacing any earlier value.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetWorkManagerRepeatInterval(private val intervalInHours: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.CAL_WORK_MANAGER_INTERVAL_IN_HOURS] = intervalInHours
    }
}
