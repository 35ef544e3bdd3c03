/*
 * Writes name under MY_MATCHES_CALENDAR_NAME, replacing any earlier value; an empty string is
 * stored rather than clearing the key.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.MY_MATCHES_CALENDAR_NAME

class SetMyMatchesCalendarName(
	val name: String,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(MY_MATCHES_CALENDAR_NAME, name)
	}
}
