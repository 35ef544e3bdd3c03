/*
 * Stateless singleton that sets DID_REQUEST_REVIEW to true, so applying it again leaves the stored
 * flag unchanged.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DID_REQUEST_REVIEW

object SetDidAskForReview : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DID_REQUEST_REVIEW, true)
	}
}
