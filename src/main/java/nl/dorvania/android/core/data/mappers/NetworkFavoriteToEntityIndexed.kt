/*
 * Maps a network favorite plus its list position to a FavoriteEntity, the index becoming the
 * stored sort order.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.network.models.NetworkFavorite

class NetworkFavoriteToEntityIndexed : IndexedMapper<NetworkFavorite, FavoriteEntity> {
    /**
     * Builds the same fields as NetworkFavoriteToEntity: nested team, competition and club are
     * reduced to ids, null when absent, and the club uses federationReferenceId.
     */
    override suspend fun map(index: Int, favorite: NetworkFavorite) = FavoriteEntity(
        id = favorite.id,
        international = favorite.international,
        isLive = favorite.isLive,
        teamId = favorite.team?.id,
        competitionId = favorite.competition?.id,
        clubId = favorite.club?.federationReferenceId,
        sort = index
    )
}
