/*
 * Maps a new match action to its network form and posts it for the given match, returning the
 * network result without caching it.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkMatchAction

suspend fun MyMatchRepository.sendMatchActionResult(
    matchId: Long,
    action: NewMatchAction
): NetworkMatchAction {
    val networkAction = matchActionToNetworkMatchAction.map(action)
    return network.sendMatchAction(matchId = matchId, action = networkAction)
}
