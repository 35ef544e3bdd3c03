/*
 * Wraps a Preferences flow as a flow of filter strings, where every collect creates a
 * VideoListFilterCollector that decodes with the json of the passed HockeyPreferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoListFilterFlow(
    private val flow: Flow<Preferences>,
    private val hockeyPreferences: HockeyPreferences
): Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        flow.collect(VideoListFilterCollector(collector, hockeyPreferences))
}
