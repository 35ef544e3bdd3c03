/*
 * Turns a flow of database poule data into UI models by mapping each emitted entity before passing
 * it on.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi
import nl.dorvania.android.core.database.model.CombinedPouleDataEntity
import nl.dorvania.android.core.model.CombinedPouleData

class CompetitionStreamCollector(
    private val collector: FlowCollector<CombinedPouleData>,
    private val mapper: CombinedPouleDataEntityToUi
) : FlowCollector<CombinedPouleDataEntity> {

    override suspend fun emit(value: CombinedPouleDataEntity) {
        // Mapping runs inside emit, so a mapper exception propagates out of emit and ends the
        // upstream collection.
        collector.emit(mapper.map(value))
    }
}
