/*
 * Stores a theme name in the supplied MutablePreferences, keeping the requested value only when it
 * appears in the allowed list.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetTheme(
    private val allowedThemes: List<String>,
    private val screen: String,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // A name that is not listed, or any name when the list is empty, falls back to
        // theme-system, so this writer stores only listed names or that default.
        preferences[PreferencesKeys.THEME] = when {
            allowedThemes.contains(this@HockeyPreferencesSetTheme.screen) -> this@HockeyPreferencesSetTheme.screen
            else -> "theme-system"
        }
    }
}
