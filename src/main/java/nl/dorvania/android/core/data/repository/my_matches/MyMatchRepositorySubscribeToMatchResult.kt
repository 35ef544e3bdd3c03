/*
 * Calls the network match subscription and returns true, discarding its result.
 */
package nl.dorvania.android.core.data.repository.my_matches

internal suspend fun MyMatchRepository.subscribeToMatchResult(matchId: Long) =
    network.subscribeToMatch(matchId).let { true }
