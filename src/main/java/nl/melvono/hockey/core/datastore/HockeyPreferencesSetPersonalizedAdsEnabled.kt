/*
 * Stores the boolean given at construction under the personalized ads key of the supplied
 * MutablePreferences, overwriting whatever was there.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetPersonalizedAdsEnabled(private val enabled: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.PERSONALIZED_ADS] = enabled
    }
}
