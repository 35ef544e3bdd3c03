/*
 * Turns a match action entered in the app into the request model used to add that action through
 * the network layer. The mapper holds no state and does no validation, so every value reaches the
 * request exactly as it came in.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkAddMatchAction

class NewMatchActionToNetworkAddMatchAction : Mapper<NewMatchAction, NetworkAddMatchAction> {
    /**
     * Nothing here suspends; the suspend modifier is required by the overridden Mapper contract.
     */
    override suspend fun map(dataItem: NewMatchAction): NetworkAddMatchAction {
        // Every field keeps its name and is passed through unchanged.
        return NetworkAddMatchAction(
            side = dataItem.side,
            actionKind = dataItem.actionKind,
            actionType = dataItem.actionType,
            actionAt = dataItem.actionAt,
            personName = dataItem.personName,
            playerId = dataItem.playerId,
            teamStaffId = dataItem.teamStaffId,
            durationInSeconds = dataItem.durationInSeconds,
            reason = dataItem.reason,
            goals = dataItem.goals,
            secondsSinceStart = dataItem.secondsSinceStart,
            shootOutType = dataItem.shootOutType,
            actionId = dataItem.actionId
        )
    }
}
