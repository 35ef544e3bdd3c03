package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.network.models.NetworkMatch

class NetworkMatchToEntityNoForeignKey(private val networkMatchToEntity: NetworkMatchToEntity) {

    /**
     * A missing pouleId is replaced by 0 before mapping.
     */
    suspend fun map(key: String, match: NetworkMatch): MatchEntity {
        return networkMatchToEntity.map(match.pouleId ?: 0, key, match)
    }

}
