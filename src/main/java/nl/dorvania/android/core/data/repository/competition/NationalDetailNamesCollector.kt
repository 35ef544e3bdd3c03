package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity

class NationalDetailNamesCollector(
    private val collector: FlowCollector<NationalCompetitionDetailEntity>
) : FlowCollector<NationalCompetitionDetailEntity> {

    override suspend fun emit(value: NationalCompetitionDetailEntity) {
        val detail = value
        // Each match gets the name of the poule it belongs to, or "" if none matches.
        val matchesWithNames = detail.matches.map { match ->
            val pouleName = detail.poules.firstOrNull { it.id == match.pouleOrCompetitionId }?.name ?: ""
            // Only the poule name changes; if poule ids repeat, the first matching poule in the list
            // supplies it.
            match.copy(pouleName = pouleName)
        }
        collector.emit(detail.copy(matches = matchesWithNames))
    }
}
