/*
 * Adds a favorite over the network and returns the outcome as a Result, picking the endpoint by
 * which id is set.
 */
package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.network.models.NetworkAddFavorite
import nl.dorvania.android.core.network.models.NetworkFavorite

internal suspend fun FavoriteRepository.addFavoriteResult(
    favorite: NetworkAddFavorite,
): Result<NetworkFavorite> = suspendRunCatching {
    when {
        // A team id wins: if both teamId and competitionId are set, only the team endpoint is
        // called.
        favorite.teamId != null -> {
            network.addFavorite(favorite)
        }

        favorite.competitionId != null -> {
            network.addFavoriteCompetition(favorite)
        }

        else -> {
            // Reached when neither teamId nor competitionId is set.
            network.addFavoriteClub(favorite)
        }
    }
}
