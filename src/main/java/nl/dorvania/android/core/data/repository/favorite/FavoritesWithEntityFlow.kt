/*
 * Turns each list of favorite rows from the source into a joined FavoriteWithEntity list. Each
 * collect call re-collects the source through a FavoritesWithEntityCollector that uses the given
 * repository's DAOs.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.database.model.FavoriteWithEntity

class FavoritesWithEntityFlow(
    private val sourceFlow: Flow<List<FavoriteEntity>>,
    private val repository: FavoriteRepository,
) : Flow<List<FavoriteWithEntity>> {
    override suspend fun collect(collector: FlowCollector<List<FavoriteWithEntity>>) {
        sourceFlow.collect(
            FavoritesWithEntityCollector(collector, repository),
        )
    }
}
