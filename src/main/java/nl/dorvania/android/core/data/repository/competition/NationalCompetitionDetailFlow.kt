/*
 * Presents a flow of NationalCompetitionDetailEntity as a flow of CombinedPouleData. Each call to
 * collect collects the source flow and hands its values to NationalCompetitionDetailCollector,
 * which maps each one with the shared mapper.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.CombinedPouleData

class NationalCompetitionDetailFlow(
    private val flow: Flow<NationalCompetitionDetailEntity>,
    private val ui: NationalCompetitionDetailEntityToUi,
) : Flow<CombinedPouleData> {
    override suspend fun collect(collector: FlowCollector<CombinedPouleData>) {
        flow.collect(NationalCompetitionDetailCollector(collector, ui))
    }
}
