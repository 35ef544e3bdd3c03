/*
 * Wraps a downstream collector of Favorite lists so that each incoming list of database favorites
 * passes through a suspend transform before it is forwarded.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteWithEntity
import nl.dorvania.android.core.model.Favorite

class FavoritesTransformCollector<T>(
    private val thisUnsafeFlow: FlowCollector<List<Favorite>>,
    private val transform: suspend (List<FavoriteWithEntity>) -> List<Favorite>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val favoritesWithEntity = value as List<FavoriteWithEntity>
        // Each input yields exactly one output, in order.
        val favorites = transform(favoritesWithEntity)
        thisUnsafeFlow.emit(favorites)
    }
}
