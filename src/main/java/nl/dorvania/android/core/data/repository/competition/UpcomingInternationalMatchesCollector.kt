/*
 * Receives lists of upcoming international match entities and emits them downstream as
 * PartialMatch lists. Each list is converted with the repository's entity-to-UI mapper after
 * forLists lifts that mapper to lists.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.model.PartialMatch

class UpcomingInternationalMatchesCollector(
    private val collector: FlowCollector<List<PartialMatch>>,
    private val repository: CompetitionRepository,
) : FlowCollector<List<UpcomingInternationalMatchEntity>> {
    override suspend fun emit(value: List<UpcomingInternationalMatchEntity>) {
        collector.emit(repository.upcomingInternationalMatchEntityToUi.forLists()(value))
    }
}
