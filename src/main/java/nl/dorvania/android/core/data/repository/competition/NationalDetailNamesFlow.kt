/*
 * Sends each national detail through NationalDetailNamesCollector, so collectors receive it with
 * every match labelled by its poule's name.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity

class NationalDetailNamesFlow(
    private val upstream: Flow<NationalCompetitionDetailEntity>
) : Flow<NationalCompetitionDetailEntity> {

    /**
     * Each collect wraps the given collector anew, so collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<NationalCompetitionDetailEntity>) =
        upstream.collect(NationalDetailNamesCollector(collector))
}
