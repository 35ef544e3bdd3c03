package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkMatchAction

suspend fun MyMatchRepository.sendMatchEditAction(
    matchId: Long,
    actionId: Long,
    action: NewMatchAction
): NetworkMatchAction {
    val networkAction = matchActionToNetworkMatchAction.map(
        action
    )
    // The action id goes to the network as statsId, and the local cache is left untouched.
    return network.sendMatchEditAction(
        matchId = matchId,
        statsId = actionId,
        action = networkAction
    )
}
