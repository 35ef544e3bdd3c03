/*
 * Copies a match official's network data field by field into a MatchOfficialEntity for storage,
 * with no defaults or conversions applied.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchOfficialEntity
import nl.dorvania.android.core.network.models.NetworkMatchOfficial

class NetworkOfficialToEntity : Mapper<NetworkMatchOfficial, MatchOfficialEntity> {

    override suspend fun map(official: NetworkMatchOfficial): MatchOfficialEntity {
        return MatchOfficialEntity(
            name = official.name,
            id = official.id,
            role = official.role,
            roleName = official.roleName
        )
    }
}
