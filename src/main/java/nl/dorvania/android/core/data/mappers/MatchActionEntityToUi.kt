/*
 * Converts a stored match action into the MatchAction model, copying each scalar field unchanged
 * and handing the nested shootout list to the injected ShootoutEntityToUi.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.model.MatchAction

class MatchActionEntityToUi(private val shootoutEntityToUi: ShootoutEntityToUi) :
    Mapper<MatchActionEntity, MatchAction> {

    /**
     * Only the shootouts are transformed, through the list form of the shootout mapper. Every
     * other field is passed through by name, so a field added to both types must also be listed
     * here.
     */
    override suspend fun map(entity: MatchActionEntity): MatchAction {
        return MatchAction(
            id = entity.id,
            matchId = entity.matchId,
            action = entity.action,
            actionType = entity.actionType,
            side = entity.side,
            actionAt = entity.actionAt,
            secondsSinceStart = entity.secondsSinceStart,
            playerId = entity.playerId,
            teamStaffId = entity.teamStaffId,
            personName = entity.personName,
            durationInSeconds = entity.durationInSeconds,
            reason = entity.reason,
            shootOuts = shootoutEntityToUi.forLists()(entity.shootouts)
        )
    }
}
