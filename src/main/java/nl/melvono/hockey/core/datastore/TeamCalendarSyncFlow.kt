/*
 * Presents a Preferences flow as a flow of team calendar sync lists, where each collect builds a
 * new TeamCalendarSyncCollector that decodes the stored text with the json of the given
 * HockeyPreferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.melvono.hockey.core.datastore.model.TeamCalendarSync

class TeamCalendarSyncFlow(
    private val flow: Flow<Preferences>,
    private val hockeyPreferences: HockeyPreferences,
): Flow<List<TeamCalendarSync>> {
    override suspend fun collect(collector: FlowCollector<List<TeamCalendarSync>>) =
        flow.collect(TeamCalendarSyncCollector(collector, hockeyPreferences))
}
