package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.first
import nl.dorvania.android.core.network.models.NetworkInternationalCompetition

suspend fun loadInternationalCompetition(
    repository: CompetitionRepository,
    competitionId: Long
): NetworkInternationalCompetition {
    // Make sure the international teams are known before the competition is loaded
    val teams = repository.teamRepository.getInternationalTeamsStream().first()
    // Only the stream's current snapshot is read, and the network refresh runs only when no
    // international teams are stored.
    if (teams.isNullOrEmpty()) {
        repository.teamRepository.updateInternationalTeams()
    }
    return repository.network.getInternationalCompetition(competitionId)
}
