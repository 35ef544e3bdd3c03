package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ShootoutEntity
import nl.dorvania.android.core.model.ShootOut

/**
 * Renames fields on the way out: matchPlayerId becomes playerId and personName becomes playerName.
 */
class ShootoutEntityToUi: Mapper<ShootoutEntity, ShootOut> {
    override suspend fun map(entity: ShootoutEntity): ShootOut {
        return ShootOut(
            id = entity.id,
            shootoutType = entity.shootoutType,
            playerId = entity.matchPlayerId,
            playerName = entity.personName,
            actionAt = entity.actionAt
        )
    }
}
