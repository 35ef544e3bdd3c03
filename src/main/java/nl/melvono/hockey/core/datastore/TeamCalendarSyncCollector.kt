/*
 * Decodes the JSON list of team calendar sync entries from each Preferences snapshot, drops teams
 * with no linked calendar, and emits the remaining list downstream.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

import nl.melvono.hockey.core.datastore.model.TeamCalendarSync

class TeamCalendarSyncCollector<T>(
    private val collector: FlowCollector<List<TeamCalendarSync>>,
    private val hockeyPreferences: HockeyPreferences,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An unset key falls back to an empty JSON array, so an empty list is emitted, while
        // malformed text makes decodeFromString throw out of emit.
        val teamSyncString = (value as Preferences)[HockeyPreferences.PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC] ?: "[]"
        // Teams without a linked calendar (-1) are left out
        val teams = hockeyPreferences.json.decodeFromString<List<TeamCalendarSync>>(teamSyncString)
            .filter { it.calendarId != -1L }

        collector.emit(teams)
    }

}
