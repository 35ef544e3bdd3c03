/*
 * Turns an event flow into a flow of pairs: collecting it collects the source flow through
 * CompetitionEventPairCollector, so every event, null included, arrives paired with the same
 * competition data.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent

class CompetitionEventPairFlow(
    private val flow: Flow<HockeyEvent?>, private val competitionData: CombinedPouleData
) : Flow<Pair<CombinedPouleData, HockeyEvent?>> {
    override suspend fun collect(collector: FlowCollector<Pair<CombinedPouleData, HockeyEvent?>>) {
        // Each call to collect collects the source flow again.
        flow.collect(CompetitionEventPairCollector(collector, competitionData))
    }
}
