/*
 * Fetches one team's data within a competition from the repository's network source, passing both
 * ids straight through and storing nothing.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.network.models.NetworkInternationalCompetitionTeam

suspend fun fetchCompetitionTeam(
    repository: CompetitionRepository,
    competitionId: Long,
    teamId: Long
): NetworkInternationalCompetitionTeam {
    return repository.network.getCompetitionTeam(
        competitionId,
        teamId
    )
}
