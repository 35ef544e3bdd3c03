/*
 * Passes a match id to the network's submitMatchToDwf call and returns its NetworkMatchAction
 * unchanged.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.network.models.NetworkMatchAction

internal suspend fun MyMatchRepository.submitMatchToDwfResult(matchId: Long): NetworkMatchAction {
    val action = network.submitMatchToDwf(matchId)
    return action
}
