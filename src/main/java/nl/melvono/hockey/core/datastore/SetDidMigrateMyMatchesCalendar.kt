/*
 * Stateless singleton that sets DID_MIGRATE_MY_MATCHES_CALENDAR to true; it never writes false, so
 * it cannot clear the flag.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DID_MIGRATE_MY_MATCHES_CALENDAR

object SetDidMigrateMyMatchesCalendar : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DID_MIGRATE_MY_MATCHES_CALENDAR, true)
	}
}
