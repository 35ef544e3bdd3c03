/*
 * Stores the consent flag passed to the constructor under DID_CONSENT_TO_VIDEO_TERMS.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DID_CONSENT_TO_VIDEO_TERMS

class SetDidConsentToVideoTerms(
	private val consent: Boolean,
) : suspend (MutablePreferences) -> Unit {
	/**
	 * The value is written as given, so false overwrites an earlier true instead of removing the
	 * key.
	 */
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DID_CONSENT_TO_VIDEO_TERMS, consent)
	}
}
