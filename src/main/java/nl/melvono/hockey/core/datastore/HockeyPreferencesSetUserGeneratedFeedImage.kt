/*
 * Stores the background string under the generated personal feed background key, which is a
 * different key from the one for the personal feed background.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetUserGeneratedFeedImage(private val background: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.PERSONAL_FEED_GENERATED_BACKGROUND] = background
    }
}
