/*
 * Maps each emitted list of competition entities to a list of UI competitions, using the
 * repository's entity mapper lifted to lists, then passes it on.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.Competition

class CompetitionsStreamCollector(
    private val collector: FlowCollector<List<Competition>>,
    private val repository: CompetitionRepository
) : FlowCollector<List<CompetitionEntity>> {

    override suspend fun emit(value: List<CompetitionEntity>) {
        // The mapper is read from the repository on every emission rather than captured once at
        // construction.
        collector.emit(repository.competitionEntityToUi.forLists()(value))
    }
}
