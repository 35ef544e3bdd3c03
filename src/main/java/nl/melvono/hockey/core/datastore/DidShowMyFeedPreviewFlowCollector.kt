/*
 * Receives Preferences snapshots from DidShowMyFeedPreviewFlow and forwards the my-feed-preview
 * flag to the wrapped Boolean collector, one value per snapshot.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class DidShowMyFeedPreviewFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preference: Boolean? = value[PreferencesKeys.DID_SHOW_MY_FEED_PREVIEW]
        // An unset key becomes false, so the preview counts as not yet shown.
        val booleanValue: Boolean = preference ?: false
        collector.emit(booleanValue)
    }
}
