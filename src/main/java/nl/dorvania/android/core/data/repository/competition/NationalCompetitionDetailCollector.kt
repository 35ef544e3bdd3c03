/*
 * Adapts a collector of CombinedPouleData so it can receive NationalCompetitionDetailEntity
 * values. Each incoming entity is mapped with the injected mapper and forwarded downstream, one
 * emission per entity, in arrival order.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.CombinedPouleData

class NationalCompetitionDetailCollector(
    private val collector: FlowCollector<CombinedPouleData>,
    private val ui: NationalCompetitionDetailEntityToUi,
) : FlowCollector<NationalCompetitionDetailEntity> {
    override suspend fun emit(value: NationalCompetitionDetailEntity) {
        collector.emit(ui.map(value))
    }
}
