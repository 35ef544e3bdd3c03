/*
 * Turns a network favorite into a database row whose sort column records where it sat in the
 * incoming list.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.network.models.NetworkFavorite

class NetworkFavoriteToEntity: IndexedMapper<NetworkFavorite, FavoriteEntity> {

    /**
     * Sort comes from the caller's index, so favorites at positions 0, 1, 2 are stored with sort
     * 0, 1, 2. The club is keyed by its federationReferenceId, and a missing team, competition or
     * club gives a null id.
     */
    override suspend fun map(index: Int, favorite: NetworkFavorite) = FavoriteEntity(
        id = favorite.id,
        international = favorite.international,
        isLive = favorite.isLive,
        teamId = favorite.team?.id,
        competitionId = favorite.competition?.id,
        clubId = favorite.club?.federationReferenceId,
        sort = index,
    )

}
