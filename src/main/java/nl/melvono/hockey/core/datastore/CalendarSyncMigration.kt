/*
 * Copies the single stored favorites calendar id onto every entry of the JSON-encoded per-team
 * calendar sync list, then deletes the old id key. DataStore calls shouldMigrate first, then
 * migrate to build the new Preferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import nl.melvono.hockey.core.datastore.model.TeamCalendarSync
import timber.log.Timber

internal class CalendarSyncMigration : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        // If the id key were absent, every entry would get -1; shouldMigrate prevents that case.
        val oldCalendarId = currentData[PreferencesKeys.FAVORITES_CALENDAR_ID] ?: -1L

        Timber.d("CALENDAR TRIGGERING MIGRATION")
        // A missing list decodes from "[]" to an empty list, so an empty array is written back.
        val oldStuff =
            Json.decodeFromString<List<TeamCalendarSync>>(
                currentData[PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC] ?: "[]",
            )
        val newStuff = oldStuff.map { it.copy(calendarId = oldCalendarId) }
        Timber.d("CALENDAR TRIGGERING MIGRATION UPDATING TO $newStuff")

        // Writing the list and removing the id in one edit makes shouldMigrate false afterwards.
        return currentData.toMutablePreferences().apply {
            this[PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC] = Json.encodeToString(newStuff)
            remove(PreferencesKeys.FAVORITES_CALENDAR_ID)
        }.toPreferences()
    }

    /**
     * Runs only while the old single calendar id and the per-team list both exist;
     * migrate rewrites the list and drops the id, so it never runs twice.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        currentData.contains(PreferencesKeys.FAVORITES_CALENDAR_ID) &&
            currentData.contains(PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC)
}
