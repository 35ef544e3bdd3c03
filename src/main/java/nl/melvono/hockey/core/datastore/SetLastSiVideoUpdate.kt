/*
 * Stores the given instant and hash in the same invoke, so a single edit updates both keys.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.LAST_SI_UPDATE
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys.LAST_SI_UPDATE_HASH
import org.threeten.bp.Instant

class SetLastSiVideoUpdate(
	private val now: Instant,
	private val hash: String,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		// Saved in epoch milliseconds, whereas SetLastCalendarSync saves whole seconds, so readers
		// must not mix the two units.
		preferences.set(LAST_SI_UPDATE, now.toEpochMilli())
		preferences.set(LAST_SI_UPDATE_HASH, hash)
	}
}
