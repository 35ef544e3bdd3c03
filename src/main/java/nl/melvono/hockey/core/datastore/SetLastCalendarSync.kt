/*
 * Stores the current time under LAST_CALENDAR_SYNC as whole epoch seconds, read from the clock at
 * each invoke.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.LAST_CALENDAR_SYNC
import org.threeten.bp.Instant

object SetLastCalendarSync : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		// epochSecond drops the fraction, so an instant 12.9 seconds past the epoch is stored as
		// 12.
		preferences.set(LAST_CALENDAR_SYNC, Instant.now().epochSecond)
	}
}
