/*
 * Replaces a poule data value with that data paired with each national-competition event that the
 * view model's event repository yields for one fixed competition id.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.data.CompetitionType

class NationalCompetitionEventsTransform(private val viewModel: PouleViewModel, private val competitionId: Long) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<CombinedPouleData, HockeyEvent?>>,
        data: CombinedPouleData,
    ) {
        // emitAll collects the whole event flow before invoke returns.
        collector.emitAll(
            CompetitionEventPairFlow(
                viewModel.eventRepository.getEventForCompetition(
                    competitionId,
                    CompetitionType.National,
                ),
                data,
            ),
        )
    }
}
