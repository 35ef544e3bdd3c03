/*
 * Writes the push token captured at construction into the given MutablePreferences, replacing any
 * token stored before.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetPushToken(private val token: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.PUSH_TOKEN] = token
    }
}
