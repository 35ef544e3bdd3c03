/*
 * Wraps a downstream collector so that each nullable hockey event it receives is passed on paired
 * with one fixed CombinedPouleData value, with null events forwarded as null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent

class CompetitionEventPairCollector(
    private val collector: FlowCollector<Pair<CombinedPouleData, HockeyEvent?>>,
    private val competitionData: CombinedPouleData
) : FlowCollector<HockeyEvent?> {
    override suspend fun emit(value: HockeyEvent?) {
        collector.emit(Pair(competitionData, value))
    }
}
