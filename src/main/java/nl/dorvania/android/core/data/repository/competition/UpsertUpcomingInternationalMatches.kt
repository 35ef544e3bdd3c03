/*
 * Upserts the given upcoming international matches, then deletes every stored upcoming match whose
 * id is absent, so storage mirrors the list.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity

internal suspend fun upsertUpcomingInternationalMatches(
  repository: CompetitionRepository,
  matches: List<UpcomingInternationalMatchEntity>,
) {
  repository.matchDao.upsertUpcomingMatches(matches)
  repository.matchDao.deleteUpcomingMatchesNotIn(matches.map { it.id })
}
