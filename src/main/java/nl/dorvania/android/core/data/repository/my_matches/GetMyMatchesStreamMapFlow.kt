/*
 * Maps a flow of entity lists to a flow of PartialMatch lists; collecting the result collects the
 * upstream through GetMyMatchesStreamMapCollector, one mapped list per upstream list.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.PartialMatch

// MyMatchRepository.getMyMatchesStream builds its stream from the two steps below.

private class GetMyMatchesStreamMapFlow(
    private val upstream: Flow<List<PartialMatchEntity>>,
    private val repository: MyMatchRepository,
) : Flow<List<PartialMatch>> {
    override suspend fun collect(collector: FlowCollector<List<PartialMatch>>) {
        upstream.collect(GetMyMatchesStreamMapCollector(collector, repository))
    }
}

/**
 * The repository itself is held, not its mapper, so matchEntityToUi is read again on every
 * emission.
 */
internal fun Flow<List<PartialMatchEntity>>.map(repository: MyMatchRepository): Flow<List<PartialMatch>> =
    GetMyMatchesStreamMapFlow(this, repository)
