/*
 * For a given CombinedPouleData value, fetches the international competition's event flow from the
 * view model's event repository and forwards every event downstream paired with that value.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.data.CompetitionType

class InternationalCompetitionTransform(
    private val viewModel: PouleViewModel, private val competitionId: Long
)  {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<CombinedPouleData, HockeyEvent?>>,
        value: CombinedPouleData
    ) {

        val eventFlow = viewModel.eventRepository.getEventForCompetition(
            competitionId, CompetitionType.International
        )
        // emitAll suspends until the event flow completes, so this call does not return while that
        // flow keeps emitting.
        collector.emitAll(CompetitionEventPairFlow(eventFlow, value))
    }
}
