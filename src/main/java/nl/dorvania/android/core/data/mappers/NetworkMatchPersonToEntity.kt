/*
 * Copies a network match person's id, name and jersey number into a MatchPersonEntity with no
 * changes or defaults.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.network.models.NetworkMatchPerson

class NetworkMatchPersonToEntity : Mapper<NetworkMatchPerson, MatchPersonEntity> {

    override suspend fun map(res: NetworkMatchPerson): MatchPersonEntity {
        return MatchPersonEntity(
            id = res.id,
            name = res.name,
            jerseyNumber = res.jerseyNumber,
        )
    }

}
