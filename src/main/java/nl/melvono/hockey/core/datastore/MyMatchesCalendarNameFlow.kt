/*
 * Adapts a Preferences flow into a String flow, where each collect routes snapshots through
 * MyMatchesCalendarNameCollector, which emits empty text for an unset name.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyMatchesCalendarNameFlow(
    private val flow: Flow<Preferences>,
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(MyMatchesCalendarNameCollector(collector))
}
