/*
 * Fetches the favorites list from the network source held by the repository.
 */
package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.network.models.NetworkFavorite

internal suspend fun FavoriteRepository.fetchNetworkFavorites(): List<NetworkFavorite> {
    return network.getFavorites()
}
