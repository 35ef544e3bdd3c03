/*
 * Exposes a Preferences flow as a flow of the hourly interval, wrapping the caller's collector in
 * a CalWorkManagerIntervalCollector on each collect.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalWorkManagerIntervalFlow(
    private val flow: Flow<Preferences>
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = flow.collect(CalWorkManagerIntervalCollector(collector))
}
