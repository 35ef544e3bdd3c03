package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.network.models.NetworkUpdateFavoriteOrder

/**
 * Update the favorite order to the server.
 *
 * @receiver FavoriteRepository
 * @param list List<Favorite>
 * @return Boolean true when successfully updated
 */
internal suspend fun FavoriteRepository.sendFavoriteOrder(list: List<Favorite>): Boolean {
    // collect favorite ids from list and send the ids in order to the server
    val favoriteIds = list.map { it.id }
    // The position of each id in favoriteIds is the order sent, so the list must already be sorted
    // the way it should be stored.
    val sendFavoriteOrder = NetworkUpdateFavoriteOrder(favorites = favoriteIds)
    network.updateFavoriteOrder(sendFavoriteOrder)
    // Always returns true once the network call returns; this function never yields false itself.
    return true
}
