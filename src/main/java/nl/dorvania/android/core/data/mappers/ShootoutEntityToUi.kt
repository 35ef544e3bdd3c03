/*
 * Maps one stored shootout action entity to the ShootOut model, keeping the player reference,
 * person name and action time together. It needs no dependencies and keeps no state between calls.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ShootoutEntity
import nl.dorvania.android.core.model.ShootOut

/**
 * Copies every field unchanged.
 */
class ShootoutEntityToUi: Mapper<ShootoutEntity, ShootOut> {
    override suspend fun map(entity: ShootoutEntity): ShootOut {
        return ShootOut(
            id = entity.id,
            shootoutType = entity.shootoutType,
            matchPlayerId = entity.matchPlayerId,
            personName = entity.personName,
            actionAt = entity.actionAt
        )
    }
}
