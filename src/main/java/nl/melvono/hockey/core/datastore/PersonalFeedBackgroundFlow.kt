/*
 * Exposes the stored personal-feed background as a nullable String flow, delegating each upstream
 * Preferences snapshot to PersonalFeedBackgroundFlowCollector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalFeedBackgroundFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PersonalFeedBackgroundFlowCollector(collector))
    }
}
