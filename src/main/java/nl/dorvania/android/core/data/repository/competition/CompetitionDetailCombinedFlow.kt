/*
 * Adapts a Flow<Any?> of competition details into a flow of per-detail match and standing flows.
 * Collecting it collects the source and hands each value to CompetitionDetailCombinedCollector
 * with this object's repository, type and id.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.data.CompetitionType

class CompetitionDetailCombinedFlow(
    private val flow: Flow<Any?>,
    private val repository: CompetitionRepository,
    private val competitionType: CompetitionType,
    private val competitionId: Long
) : Flow<Flow<NationalCompetitionDetailEntity>> {

    override suspend fun collect(collector: FlowCollector<Flow<NationalCompetitionDetailEntity>>) {
        flow.collect(CompetitionDetailCombinedCollector(collector, repository, competitionType, competitionId))
    }
}
