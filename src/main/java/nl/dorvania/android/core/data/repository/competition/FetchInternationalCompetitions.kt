/*
 * Fetches the list of international competitions from the repository's network source and returns
 * it unchanged, storing nothing.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.network.models.NetworkInternationalCompetition

suspend fun fetchInternationalCompetitions(
    repository: CompetitionRepository
): List<NetworkInternationalCompetition> {
    return repository.network.getInternationalCompetitions()
}
