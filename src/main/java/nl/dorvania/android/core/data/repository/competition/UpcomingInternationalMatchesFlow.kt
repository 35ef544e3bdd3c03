/*
 * Presents a flow of upcoming international match entity lists as a flow of PartialMatch lists.
 * Each collect subscribes to the source through UpcomingInternationalMatchesCollector, which maps
 * the lists using the given repository.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.model.PartialMatch

class UpcomingInternationalMatchesFlow(
    private val flow: Flow<List<UpcomingInternationalMatchEntity>>,
    private val repository: CompetitionRepository,
) : Flow<List<PartialMatch>> {
    override suspend fun collect(collector: FlowCollector<List<PartialMatch>>) {
        flow.collect(UpcomingInternationalMatchesCollector(collector, repository))
    }
}
