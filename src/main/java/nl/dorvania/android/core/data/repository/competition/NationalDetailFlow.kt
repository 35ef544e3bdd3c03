/*
 * Exposes the joined flows built by NationalDetailCollector as a flow of flows, one inner flow per
 * upstream detail.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity

class NationalDetailFlow(
    private val upstream: Flow<NationalCompetitionDetailEntity>,
    private val repository: CompetitionRepository
) : Flow<Flow<NationalCompetitionDetailEntity>> {

    /**
     * Flattening or switching between the inner flows is left to the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Flow<NationalCompetitionDetailEntity>>) =
        upstream.collect(NationalDetailCollector(collector, repository))
}
