/*
 * Writes one international competition from a network response into the local database. It upserts
 * the competition row, replaces its standings, upserts its matches and then removes stored matches
 * that are missing from the response. It is a no-argument suspend function value, so all of its
 * input comes from the constructor.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkInternationalCompetition

internal class UpdateInternationalCompetitionAction(
    private val repository: CompetitionRepository,
    private val competitionEntity: CompetitionEntityNoSort,
    private val competition: NetworkInternationalCompetition,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        repository.competitionDao.upsertCompetitionsWithoutSort(listOf(competitionEntity))

        // Existing standings are cleared before the new ones are written below, so standings that
        // are absent from the response do not remain.
        repository.standingDao.deleteStandingsForPoule(
            competitionEntity.id,
            CompetitionType.International,
        )

        // A null className is passed to the mapper as an empty string.
        val matchEntities = repository.networkPartialMatchToEntity.forLists()(
            competitionEntity.id,
            competition.className ?: "",
            competition.matches,
        )

        val networkStandings = repository.networkStandingToEntity.forLists()(competitionEntity.id, competition.standings)

        repository.matchDao.upsertMatches(matchEntities)
        repository.standingDao.upsertStandings(networkStandings)
        // Drop stored matches of this competition that are no longer in the response
        repository.matchDao.deleteMatchesNotIn(
            competitionEntity.id,
            CompetitionType.International,
            matchEntities.map { it.id },
        )
    }
}
