/*
 * Maps a new match action to its network form and sends it as an edit of action actionId in the
 * given match, returning the network result to the caller.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkMatchAction

suspend fun MyMatchRepository.sendMatchEditActionResult(
    matchId: Long,
    actionId: Long,
    action: NewMatchAction
): NetworkMatchAction {
    val networkAction = matchActionToNetworkMatchAction.map(
        action
    )
    // The local cache is left untouched here.
    return network.sendMatchEditAction(
        matchId = matchId,
        actionId = actionId,
        action = networkAction
    )
}
