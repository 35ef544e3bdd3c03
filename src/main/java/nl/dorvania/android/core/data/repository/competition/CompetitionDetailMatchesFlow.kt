/*
 * Wraps a Flow<Any?> so that collecting it runs every value through
 * CompetitionDetailMatchesCollector, yielding details whose national matches carry their poule
 * names.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity

class CompetitionDetailMatchesFlow(
    private val flow: Flow<Any?>
) : Flow<NationalCompetitionDetailEntity> {

    override suspend fun collect(collector: FlowCollector<NationalCompetitionDetailEntity>) {
        flow.collect(CompetitionDetailMatchesCollector(collector))
    }
}
