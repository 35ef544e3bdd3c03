/*
 * Wraps a Preferences flow as a Boolean flow, where each collect routes snapshots through
 * DidMigrateCollector, so an unset flag emits false.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DidMigrateFlow(
    private val flow: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(DidMigrateCollector(collector))
}
