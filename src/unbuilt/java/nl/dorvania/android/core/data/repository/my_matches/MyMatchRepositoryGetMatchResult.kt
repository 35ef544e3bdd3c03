/*
 * Fetches a single match by id straight from the network layer.
 */
package nl.dorvania.android.core.data.repository.my_matches

internal suspend fun MyMatchRepository.getMatchResult(matchId: Long) = network.getMatch(matchId)
