/*
 * Flow wrapper that routes upstream entity lists through CompetitionsStreamCollector, so
 * collectors receive UI competition lists.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.Competition

class CompetitionsStreamFlow(
    private val upstream: Flow<List<CompetitionEntity>>,
    private val repository: CompetitionRepository
) : Flow<List<Competition>> {

    /**
     * Each collect call starts an independent upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<List<Competition>>) =
        upstream.collect(CompetitionsStreamCollector(collector, repository))
}
