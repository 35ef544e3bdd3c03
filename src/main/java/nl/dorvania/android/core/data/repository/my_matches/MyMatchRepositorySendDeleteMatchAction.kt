/*
 * Deletes a match action on the server and then from the local cache.
 */
package nl.dorvania.android.core.data.repository.my_matches

suspend fun MyMatchRepository.sendDeleteMatchActionResult(matchId: Long, actionId: Long): Boolean {
    network.sendDeleteMatchAction(
        matchId = matchId,
        actionId = actionId,
    )
    myMatchDao.deleteAction(actionId = actionId)
    // Reached only if no exception was thrown, so the result is always true.
    return true
}
