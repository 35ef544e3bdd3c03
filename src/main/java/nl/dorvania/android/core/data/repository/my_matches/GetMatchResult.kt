/*
 * Returns the network getMatch result for one match id as is.
 */
package nl.dorvania.android.core.data.repository.my_matches

internal suspend fun MyMatchRepository.getMatchResult(matchId: Long) =
    network.getMatch(matchId)
