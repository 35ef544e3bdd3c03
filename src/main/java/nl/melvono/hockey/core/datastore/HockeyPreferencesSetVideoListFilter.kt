/*
 * Resets the video list filter preference to the text "[]", whatever it held before; unlike the
 * other writers, it takes no constructor input.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetVideoListFilter {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.VIDEO_LIST_FILTER] = "[]"
    }
}
