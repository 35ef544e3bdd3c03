/*
 * Turns a Preferences flow into a Boolean flow, where each collect wraps the caller's collector in
 * DidRequestReviewCollector, which emits false while unset.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DidRequestReviewFlow(
    private val flow: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(DidRequestReviewCollector(collector))
}
