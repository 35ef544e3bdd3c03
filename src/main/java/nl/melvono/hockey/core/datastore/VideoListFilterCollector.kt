/*
 * Decodes the stored video list filter, a JSON array of strings, from each Preferences snapshot
 * and emits the resulting list to the wrapped collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class VideoListFilterCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val hockeyPreferences: HockeyPreferences,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An unset key falls back to an empty array, so an empty list is emitted instead of
        // failing.
        val filterString = (value as Preferences)[HockeyPreferences.PreferencesKeys.VIDEO_LIST_FILTER] ?: "[]"
        val list = hockeyPreferences.json.decodeFromString<List<String>>(filterString)
        collector.emit(list)
    }

}
