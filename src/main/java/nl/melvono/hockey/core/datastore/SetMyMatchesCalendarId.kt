/*
 * Writes the given Long under MY_MATCHES_CALENDAR_ID unchanged, replacing any earlier id; any Long
 * value is accepted.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.MY_MATCHES_CALENDAR_ID

class SetMyMatchesCalendarId(
	private val id: Long,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(MY_MATCHES_CALENDAR_ID, id)
	}
}
