/*
 * A cold Flow<Int> of the app launch count built on a Preferences flow; equal counts in successive
 * snapshots are emitted again, since nothing filters duplicates.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppLaunchCountFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    /**
     * Each collect starts a new collection of upstream and wraps the collector, so every
     * Preferences value is passed on.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(AppLaunchCountCollector(collector))
    }
}
