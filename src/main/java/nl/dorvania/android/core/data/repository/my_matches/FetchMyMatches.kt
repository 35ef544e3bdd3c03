/*
 * Returns the partial matches from network.getMyMatches() without writing them to the local
 * database.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.network.models.NetworkPartialMatch

internal suspend fun MyMatchRepository.fetchMyMatches(): List<NetworkPartialMatch> =
    network.getMyMatches()
