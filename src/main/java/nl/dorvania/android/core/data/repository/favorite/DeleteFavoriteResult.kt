/*
 * Deletes the favorite with the given id over the network, returning the outcome as a Result.
 */
package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.data.suspendRunCatching

internal suspend fun FavoriteRepository.deleteFavoriteResult(
    favoriteId: Long,
): Result<Unit> = suspendRunCatching {
    network.deleteFavorite(favoriteId = favoriteId)
}
