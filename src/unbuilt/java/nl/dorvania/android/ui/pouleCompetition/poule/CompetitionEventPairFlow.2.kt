/*
 * Turns an event flow into pairs that join one fixed poule data value with each event, collecting
 * the source through the competition event collector.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent

class CompetitionEventPairFlow(private val source: Flow<HockeyEvent>, private val competitionData: CombinedPouleData) :
    Flow<Pair<CombinedPouleData, HockeyEvent>> {
    override suspend fun collect(collector: FlowCollector<Pair<CombinedPouleData, HockeyEvent>>) {
        source.collect(CompetitionEventCollector(collector, competitionData))
    }
}
