/*
 * Copies a network shootout into a ShootoutEntity one field at a time, keeping its id, shootout
 * type, match player id, person name and action time unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ShootoutEntity
import nl.dorvania.android.core.network.models.NetworkShootout

class NetworkShootoutToEntity :
    Mapper<NetworkShootout, ShootoutEntity> {
    override suspend fun map(shootout: NetworkShootout): ShootoutEntity {
        return ShootoutEntity(
            shootout.id,
            shootout.shootoutType,
            shootout.matchPlayerId,
            shootout.personName,
            shootout.actionAt
        )
    }
}
