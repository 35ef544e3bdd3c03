/*
 * Receives each emitted entity list, copies clubId and favoriteId into FavoriteClubId models, and
 * passes the new list to the wrapped collector.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteClubIdEntity
import nl.dorvania.android.core.model.data.FavoriteClubId

class FavoriteClubIdMapCollector(
    private val collector: FlowCollector<List<FavoriteClubId>>
) : FlowCollector<List<FavoriteClubIdEntity>> {
    override suspend fun emit(value: List<FavoriteClubIdEntity>) {
        val mapped = value.map { entity ->
            FavoriteClubId(
                clubId = entity.clubId,
                favoriteId = entity.favoriteId
            )
        }

        // An empty entity list is forwarded as an empty list, not skipped.
        collector.emit(mapped)
    }
}
