/*
 * Stateless singleton that sets DID_SHOW_CALENDAR_MIGRATION_MESSAGE to true; it never writes
 * false, so it cannot clear the flag.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.DID_SHOW_CALENDAR_MIGRATION_MESSAGE

object SetDidShowCalendarMigrationMessage : suspend (MutablePreferences) -> Unit {

	override suspend fun invoke(preferences: MutablePreferences) {
		preferences.set(DID_SHOW_CALENDAR_MIGRATION_MESSAGE, true)
	}
}
