/*
 * Narrows each poule data value to one poule before passing it downstream; with no poule chosen,
 * it keeps all data but orders the standings by the data's poule list.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Standing

class PouleFilterCollector(
    private val downstream: FlowCollector<CombinedPouleData>,
    private val pouleId: Long?,
) : FlowCollector<CombinedPouleData> {
    override suspend fun emit(value: CombinedPouleData) {
        // Null and -1 both mean no single poule. With pouleId 7, only standings and matches whose
        // pouleOrCompetitionId is 7 are kept, and poules and other fields are left as they are.
        if (pouleId != null && pouleId != -1L) {
            downstream.emit(
                value.copy(
                    standings =
                    value.standings.filter {
                        pouleId == it.pouleOrCompetitionId
                    },
                    matchesOverview =
                    value.matchesOverview.filter {
                        pouleId == it.pouleOrCompetitionId
                    },
                    matchesProgram =
                    value.matchesProgram.filter {
                        pouleId == it.pouleOrCompetitionId
                    },
                    matchesResult =
                    value.matchesResult.filter {
                        pouleId == it.pouleOrCompetitionId
                    },
                ),
            )
        } else {
            // No single poule selected: keep everything, ordering standings by poule order
            downstream.emit(value = value.copy(standings = value.standings.sortedWith(StandingPouleComparator(value))))
        }
    }
}
