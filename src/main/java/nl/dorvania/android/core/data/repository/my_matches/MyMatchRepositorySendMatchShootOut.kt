package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkMatchAction

suspend fun MyMatchRepository.sendMatchShootOut(
    actionId: Long?,
    matchId: Long,
    action: NewMatchAction
): NetworkMatchAction {
    val networkAction = matchActionToNetworkMatchAction.map(
        action
    )
    // A null actionId creates a new shoot-out entry; otherwise the entry with that id is edited,
    // sent as statsId.
    return if (actionId == null) {
        network.sendMatchShootOut(matchId = matchId, action = networkAction)
    } else {
        network.sendMatchEditShootOut(
            matchId = matchId,
            statsId = actionId,
            action = networkAction
        )
    }
}
