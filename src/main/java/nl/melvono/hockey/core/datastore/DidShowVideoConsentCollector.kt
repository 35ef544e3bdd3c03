/*
 * Maps a Preferences snapshot to whether the video consent was shown, for DidShowVideoConsentFlow;
 * a stored false and a missing key both give false.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DidShowVideoConsentCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit only Preferences, or this cast throws.
        val preferences = value as Preferences
        val stored = preferences[HockeyPreferences.PreferencesKeys.DID_SHOW_VIDEO_CONSENT]
        // A missing key counts as not shown, so false.
        val didShowVideoConsent = stored == true
        downstream.emit(didShowVideoConsent)
    }
}
