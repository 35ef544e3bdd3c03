/*
 * Turns a flow of stored club favorite entities into a flow of FavoriteClubId lists by wrapping
 * each collector in a mapping collector.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteClubIdEntity
import nl.dorvania.android.core.model.data.FavoriteClubId

class FavoriteClubIdFlow(
    private val source: Flow<List<FavoriteClubIdEntity>>
) : Flow<List<FavoriteClubId>> {
    override suspend fun collect(collector: FlowCollector<List<FavoriteClubId>>) {
        // Each collect starts its own collection of source; no results are cached or shared.
        source.collect(FavoriteClubIdMapCollector(collector))
    }
}
