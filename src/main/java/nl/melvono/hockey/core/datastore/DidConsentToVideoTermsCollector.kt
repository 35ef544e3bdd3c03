/*
 * Maps a Preferences snapshot to whether the video terms were consented to, for
 * DidConsentToVideoTermsFlow; only a stored true gives true.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DidConsentToVideoTermsCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit only Preferences, or this cast throws.
        val preferences = value as Preferences
        val stored = preferences[HockeyPreferences.PreferencesKeys.DID_CONSENT_TO_VIDEO_TERMS]
        // A missing key counts as no consent.
        val didConsent = stored == true
        downstream.emit(didConsent)
    }
}
