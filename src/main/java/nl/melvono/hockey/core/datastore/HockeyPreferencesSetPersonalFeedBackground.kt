/*
 * Writes the background string given at construction into the supplied MutablePreferences under
 * the personal feed background key, replacing any earlier value.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetPersonalFeedBackground(private val background: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.PERSONAL_FEED_BACKGROUND] = background
    }
}
