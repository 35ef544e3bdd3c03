/*
 * Turns a network match action into a MatchActionEntity tied to a match through the key passed in.
 * Its shootouts are converted by the injected NetworkShootoutToEntity through forLists().
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.network.models.NetworkMatchAction

class NetworkMatchActionToEntity(
    private val shootoutMapper: NetworkShootoutToEntity,
) : ForeignKeyMapper<NetworkMatchAction, MatchActionEntity> {

    /**
     * The key becomes matchId, so the caller decides which match the action belongs to. A null
     * secondsSinceStart becomes 0 and a null reason an empty string. All the other fields are
     * copied as they are.
     */
    override suspend fun map(key: Long, res: NetworkMatchAction): MatchActionEntity {
        return MatchActionEntity(
            id = res.id,
            matchId = key,
            action = res.action,
            actionType = res.actionType,
            side = res.side,
            actionAt = res.actionAt,
            secondsSinceStart = res.secondsSinceStart ?: 0,
            playerId = res.playerId,
            teamStaffId = res.teamStaffId,
            personName = res.personName,
            durationInSeconds = res.durationInSeconds,
            competitionType = res.competitionType,
            reason = res.reason ?: "",
            shootouts = shootoutMapper.forLists()(res.shootouts)
        )
    }

}
