/*
 * Forwards each competition detail after setting each match's pouleName for national competitions,
 * while other competitions pass through as they are.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector

import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.data.CompetitionType

class CompetitionDetailMatchesCollector(
    private val collector: FlowCollector<NationalCompetitionDetailEntity>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val detail = value as NationalCompetitionDetailEntity

        // For national competitions each match gets the name of its poule (empty if not found)
        val withNames = if (detail.competition.competitionType == CompetitionType.National) {
            val matches = detail.matches.map { match ->
                val name = detail.poules.find { it.id == match.pouleOrCompetitionId }?.name ?: ""
                match.copy(pouleName = name)
            }
            detail.copy(matches = matches)
        } else {
            detail
        }

        collector.emit(withNames)
    }
}
