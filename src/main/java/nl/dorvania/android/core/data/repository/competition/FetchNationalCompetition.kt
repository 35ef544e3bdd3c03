/*
 * Fetches one national competition by id straight from the repository's network source, without
 * touching the local database.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.network.models.NetworkNationalCompetition

internal suspend fun fetchNationalCompetition(
  repository: CompetitionRepository,
  competitionId: Long,
): NetworkNationalCompetition {
  return repository.network.getNationalCompetition(competitionId)
}
