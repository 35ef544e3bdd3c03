/*
 * A cold Flow<Long> of the my-matches calendar id that hands every upstream snapshot to
 * MyMatchesCalendarIdCollector without filtering repeats.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyMatchesCalendarIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    /**
     * Each collect re-collects upstream and maps every Preferences snapshot to one Long.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(MyMatchesCalendarIdCollector<Any?>(collector))
    }
}
