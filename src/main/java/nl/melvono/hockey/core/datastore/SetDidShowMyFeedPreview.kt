/*
 * Writes didShow under DID_SHOW_MY_FEED_PREVIEW; because the value comes from the constructor,
 * this setter can also reset it.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DID_SHOW_MY_FEED_PREVIEW

class SetDidShowMyFeedPreview(
	val didShow: Boolean,
) : suspend (MutablePreferences) -> Unit {

	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DID_SHOW_MY_FEED_PREVIEW, didShow)
	}
}
