/*
 * Turns each competition detail from an upstream flow into a flow that keeps that detail refreshed
 * with matches and standings read from the repository's DAOs. National competitions are read per
 * poule and others per competition. Values arrive as Any? and are cast, so any other type throws
 * ClassCastException.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.data.CompetitionType

class CompetitionDetailCombinedCollector(
    private val collector: FlowCollector<Flow<NationalCompetitionDetailEntity>>,
    private val repository: CompetitionRepository,
    private val competitionType: CompetitionType,
    private val competitionId: Long
) : FlowCollector<Any?> {

    /**
     * Combine waits until both the match flow and the standing flow have emitted, then re-emits on
     * each change of either, copying the captured detail with the latest lists;
     * distinctUntilChanged drops repeated equal lists.
     */
    override suspend fun emit(value: Any?) {
        val detail = value as NationalCompetitionDetailEntity

        // National competitions load matches and standings per poule, others per competition
        val flow = if (detail.competition.competitionType == CompetitionType.National) {
            repository.matchDao
                .getPartialMatchesForPoules(
                    pouleIds = detail.poules.map { it.id },
                    competitionType = competitionType
                )
                .distinctUntilChanged()
                .combine(
                    repository.standingDao
                        .getStandingsForPoules(
                            pouleIds = detail.poules.map { it.id },
                            competitionType = competitionType
                        )
                        .distinctUntilChanged()
                ) { matches, standings ->
                    detail.copy(matches = matches, standings = standings)
                }
        } else {
            // This branch ignores the detail's poules and queries by the constructor's
            // competitionId with CompetitionType.International.
            repository.matchDao
                .getPartialMatches(
                    competitionId = competitionId,
                    competitionType = CompetitionType.International
                )
                .distinctUntilChanged()
                .combine(
                    repository.standingDao
                        .getStandings(
                            competitionId,
                            CompetitionType.International
                        )
                        .distinctUntilChanged()
                ) { matches, standings ->
                    detail.copy(matches = matches, standings = standings)
                }
        }

        // The flow is emitted uncollected, so each upstream value yields a separate flow that the
        // receiver must collect.
        collector.emit(flow)
    }
}
