/*
 * Writes the given token under DEVICE_API_TOKEN when invoked, matching the transform type that
 * DataStore edit accepts.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DEVICE_API_TOKEN

class SetDeviceApiToken(
	val token: String,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DEVICE_API_TOKEN, token)
	}
}
