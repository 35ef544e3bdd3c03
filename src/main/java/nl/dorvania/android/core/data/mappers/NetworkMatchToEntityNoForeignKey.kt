/*
 * Adapts NetworkMatchToEntity for callers that have no key. The match's own pouleId, or 0 when it
 * is null, is passed as the key, and parentPool is forwarded unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.network.models.NetworkMatch

class NetworkMatchToEntityNoForeignKey(private val networkMatchToEntity: NetworkMatchToEntity) {

    suspend fun map(parentPool: String?, networkItem: NetworkMatch): MatchEntity {
        return networkMatchToEntity.map(networkItem.pouleId ?: 0, parentPool, networkItem)
    }

}
