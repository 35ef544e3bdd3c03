package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.model.PartialMatch

/**
 * The split is recomputed only when getMatchesFlow emits. Passing midnight alone does not move
 * matches between the two lists.
 */
fun MyMatchRepository.getMyMatchesStream(): Flow<Pair<List<PartialMatch>, List<PartialMatch>>> =
    myMatchDao.getMatchesFlow().map(repository = this).separateFromWithAction()

private class GetMyMatchesStreamMapFlow(
    private val upstream: Flow<List<MatchEntity>>,
    private val repository: MyMatchRepository,
) : Flow<List<PartialMatch>> {
    override suspend fun collect(collector: FlowCollector<List<PartialMatch>>) {
        upstream.collect(GetMyMatchesStreamMapCollector(collector, repository))
    }
}

private fun Flow<List<MatchEntity>>.map(repository: MyMatchRepository) =
    GetMyMatchesStreamMapFlow(this, repository)
