/*
 * Adds separateFromWithAction, which turns a flow of PartialMatch lists into a flow of pairs by
 * collecting the upstream through GetMyMatchesStreamPairCollector.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.PartialMatch

private class GetMyMatchesStreamPairFlow(
    private val upstream: Flow<List<PartialMatch>>
) : Flow<Pair<List<PartialMatch>, List<PartialMatch>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<PartialMatch>, List<PartialMatch>>>) {
        upstream.collect(GetMyMatchesStreamPairCollector(collector))
    }
}

/**
 * The date split is recomputed at every emission, so equal lists emitted on different days can
 * split differently.
 */
internal fun Flow<List<PartialMatch>>.separateFromWithAction(): Flow<Pair<List<PartialMatch>, List<PartialMatch>>> =
    GetMyMatchesStreamPairFlow(this)
