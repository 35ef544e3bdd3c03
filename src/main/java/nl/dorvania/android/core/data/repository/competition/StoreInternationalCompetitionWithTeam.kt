/*
 * Writes one international competition and one team's view of it into the local database. The
 * competition and its poules are upserted, and the team's matches and standings are mapped to
 * entities keyed by the competition id. The team's poule links are then replaced, and the team
 * itself is stored last.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.database.model.TeamPouleCrossRef
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkInternationalCompetitionTeam

suspend fun storeInternationalCompetitionWithTeam(
    repository: CompetitionRepository,
    competition: CompetitionEntityNoSort,
    poules: List<PouleEntity>,
    team: NetworkInternationalCompetitionTeam,
    teamPouleCrossRefs: List<TeamPouleCrossRef>
) {
    repository.competitionDao.upsertCompetitionsWithoutSort(
        listOf(competition)
    )
    repository.pouleDao.upsertPoules(
        poules
    )
    // Clears the standings that match this competition id and the International type before the
    // fresh ones are upserted below.
    repository.standingDao.deleteStandingsForPoule(
        competition.id,
        CompetitionType.International
    )

    val matches = repository.networkPartialMatchToEntity.forLists()(
        competition.id,
        competition.className ?: "",
        team.competition.matches
    )

    val standing = repository.networkStandingToEntity.forLists()(
        competition.id,
        team.competition.standings
    )

    repository.matchDao.upsertMatches(
        matches
    )

    repository.standingDao.upsertStandings(
        standing
    )

    // The team's existing international poule links are deleted before insertAll, so the
    // cross-references are replaced rather than merged.
    repository.teamPouleCrossRefDao.deleteForTeam(
        team.team.id,
        CompetitionType.International
    )

    repository.teamPouleCrossRefDao.insertAll(
        teamPouleCrossRefs
    )

    // Runs after the upsert and passes the ids just mapped, removing this competition's stored
    // international matches that the response no longer contains.
    repository.matchDao.deleteMatchesNotIn(
        competition.id,
        CompetitionType.International,
        matches.map { it.id }
    )

    repository.teamRepository.storeTeamsUnsorted(
        listOf(team.team)
    )
}
