/*
 * Provides a mapping operator for streams of match entities: collecting the returned flow collects
 * the upstream through GetMyMatchStreamCollector, which converts each entity to MyMatch.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.MatchEntityToMyMatchUi
import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MyMatch

private class GetMyMatchStreamMapFlow(
    private val upstream: Flow<MatchWithVideosAndActionsEntity>,
    private val ui: MatchEntityToMyMatchUi,
) : Flow<MyMatch> {
    override suspend fun collect(collector: FlowCollector<MyMatch>) {
        upstream.collect(GetMyMatchStreamCollector(collector, ui))
    }
}

/**
 * Nothing runs until the returned flow is collected, and each collect call starts a new collection
 * of the upstream.
 */
internal fun Flow<MatchWithVideosAndActionsEntity>.map(ui: MatchEntityToMyMatchUi): Flow<MyMatch> =
    GetMyMatchStreamMapFlow(this, ui)
