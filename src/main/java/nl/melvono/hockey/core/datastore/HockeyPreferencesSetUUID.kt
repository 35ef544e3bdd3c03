/*
 * Writes the uuid string given at construction into the supplied MutablePreferences under the UUID
 * key, replacing any earlier one.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

internal class HockeyPreferencesSetUUID(private val uuid: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.UUID] = uuid
    }
}
