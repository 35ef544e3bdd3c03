/*
 * Exposes the my-feed-preview flag as a Boolean flow by collecting the upstream Preferences flow
 * through DidShowMyFeedPreviewFlowCollector, which does the per-snapshot key lookup.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DidShowMyFeedPreviewFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DidShowMyFeedPreviewFlowCollector(collector))
    }
}
