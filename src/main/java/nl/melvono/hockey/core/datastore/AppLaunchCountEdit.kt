/*
 * Returns a DataStore edit block that stores currentCount plus one, capped at 5 (4 or 9 both store
 * 5).
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun appLaunchCountEdit(currentCount: Int): suspend (MutablePreferences) -> Unit = { preference ->
    preference[HockeyPreferences.PreferencesKeys.APP_LAUNCH_COUNT] = (currentCount + 1).coerceAtMost(5)
}
