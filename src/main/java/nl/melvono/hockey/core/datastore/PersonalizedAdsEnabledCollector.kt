/*
 * Maps each Preferences snapshot to the personalized ads flag for PersonalizedAdsEnabledFlow; a
 * stored false and a missing key both give false.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PersonalizedAdsEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit only Preferences, or this cast throws ClassCastException.
        val preferences = value as Preferences
        val stored = preferences[HockeyPreferences.PreferencesKeys.PERSONALIZED_ADS]
        // An absent key reads as false.
        val personalizedAds = stored == true
        downstream.emit(personalizedAds)
    }
}
