/*
 * Exposes a Flow<Any?> of competition details as a flow of CombinedPouleData.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi
import nl.dorvania.android.core.model.CombinedPouleData

class CompetitionDetailUiFlow(
    private val flow: Flow<Any?>,
    private val ui: NationalCompetitionDetailEntityToUi
) : Flow<CombinedPouleData> {

    /**
     * Each collection starts a new collection of the source flow and feeds it through a fresh
     * CompetitionDetailUiCollector.
     */
    override suspend fun collect(collector: FlowCollector<CombinedPouleData>) {
        flow.collect(CompetitionDetailUiCollector(collector, ui))
    }
}
