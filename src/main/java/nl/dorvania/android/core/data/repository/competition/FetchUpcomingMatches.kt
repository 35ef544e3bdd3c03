/*
 * Returns upcoming matches fetched from the repository's network source, without storing them
 * locally.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.network.models.NetworkPartialMatch

internal suspend fun fetchUpcomingMatches(
  repository: CompetitionRepository,
): List<NetworkPartialMatch> {
  return repository.network.getUpcomingMatches()
}
