/*
 * Exposes the launch count as a cold Flow of Int: each collect wraps the downstream collector and
 * collects the preferences upstream through it.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppLaunchCountMappedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(AppLaunchCountMappingCollector(collector))
    }
}
