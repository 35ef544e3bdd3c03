/*
 * Maps each list from the source flow to Favorite models. Each collect call starts a fresh
 * collection of the source, wrapped in a FavoritesTransformCollector.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteWithEntity
import nl.dorvania.android.core.model.Favorite

class FavoritesTransformFlow(
    private val sourceFlow: Flow<List<FavoriteWithEntity>>,
    private val transform: suspend (List<FavoriteWithEntity>) -> List<Favorite>,
) : Flow<List<Favorite>> {

    override suspend fun collect(collector: FlowCollector<List<Favorite>>) {
        sourceFlow.collect(FavoritesTransformCollector(collector, transform))
    }
}
