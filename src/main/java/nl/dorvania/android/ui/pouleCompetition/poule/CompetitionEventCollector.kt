/*
 * Tags each event from an upstream flow with one fixed poule data value and passes the pair on to
 * the downstream collector.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent

class CompetitionEventCollector(
    private val downstream: FlowCollector<Pair<CombinedPouleData, HockeyEvent>>,
    private val competitionData: CombinedPouleData,
) : FlowCollector<HockeyEvent> {
    override suspend fun emit(value: HockeyEvent) {
        downstream.emit(competitionData to value)
    }
}
