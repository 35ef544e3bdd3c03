/*
 * Exposes decoded score-view options as a flow, handing each upstream Preferences snapshot to
 * ScoreViewOptionsFlowCollector together with the HockeyPreferences instance it uses for JSON
 * decoding and resets.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions

class ScoreViewOptionsFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: HockeyPreferences
) : Flow<ScoreViewOptions> {
    override suspend fun collect(collector: FlowCollector<ScoreViewOptions>) {
        upstream.collect(ScoreViewOptionsFlowCollector(collector, preferences))
    }
}
