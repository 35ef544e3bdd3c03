/*
 * For each national competition detail from upstream, builds a flow that joins that detail with
 * live match and standing lists for its poules, and emits the flow itself rather than its values.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.data.CompetitionType

class NationalDetailCollector(
    private val collector: FlowCollector<Flow<NationalCompetitionDetailEntity>>,
    private val repository: CompetitionRepository
) : FlowCollector<NationalCompetitionDetailEntity> {

    override suspend fun emit(value: NationalCompetitionDetailEntity) {
        val detail = value
        // Queries cover only this detail's poule ids, so a later detail with other poules gets a
        // new flow with new queries.
        val pouleIds = detail.poules.map { it.id }
        val matchesFlow = repository.matchDao
            .getPartialMatchesForPoules(pouleIds, CompetitionType.National)
            .distinctUntilChanged()
        // distinctUntilChanged on both sources keeps combine from merging again when a query
        // re-emits an equal list.
        val standingsFlow = repository.standingDao
            .getStandingsForPoules(detail.poules.map { it.id }, CompetitionType.National)
            .distinctUntilChanged()

        // combine waits until both sources have emitted once, then calls the merger with the
        // latest pair on every change; no query runs until the emitted flow is collected.
        combine(matchesFlow, standingsFlow, NationalCompetitionDetailMerger(detail))
            .also {
                collector.emit(it)
            }
    }
}
