/*
 * Wraps a poule data flow so that every value a collector receives has first passed through the
 * poule filter for the given id.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData

class PouleFilterFlow(private val source: Flow<CombinedPouleData>, private val pouleId: Long?) : Flow<CombinedPouleData> {
    override suspend fun collect(collector: FlowCollector<CombinedPouleData>) {
        source.collect(PouleFilterCollector(collector, pouleId))
    }
}
