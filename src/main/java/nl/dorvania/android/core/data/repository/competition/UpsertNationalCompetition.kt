/*
 * Syncs one fetched national competition into the local database using entities already mapped
 * from it. Standings of incoming poules are cleared, then competition, poules, matches and
 * standings are upserted. Each poule then drops matches and standings missing from the new data,
 * and poules no longer listed are removed with their standings.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.first
import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkNationalCompetition

internal suspend fun upsertNationalCompetition(
  competition: NetworkNationalCompetition,
  repository: CompetitionRepository,
  competitionEntity: CompetitionEntityNoSort,
  poules: List<PouleEntity>,
  matches: List<PartialMatchEntity>,
  standings: List<StandingEntity>,
  competitionId: Long
) {
  // Delete old standings first
  competition.poules.forEach {
    repository.standingDao.deleteStandingsForPoule(it.id, CompetitionType.National)
  }

  // Store the new competition data
  repository.competitionDao.upsertCompetitionsWithoutSort(listOf(competitionEntity))
  repository.pouleDao.upsertPoules(poules)
  repository.matchDao.upsertMatches(matches)
  repository.standingDao.upsertStandings(standings)

  // Delete matches and standings no longer present in each poule
  competition.poules.forEach {
    repository.matchDao.deleteMatchesNotIn(
      it.id,
      CompetitionType.National,
      it.matches.map { match -> match.id },
    )

    // first() takes a single snapshot of the standings flow rather than collecting it forever.
    val currentStandings = repository.standingDao.getStandings(
      it.id, CompetitionType.National
    ).first()
    // Set difference removes this poule's stored standings absent from the new list, matched by
    // StandingEntity equality.
    repository.standingDao.deleteStandings(
      currentStandings - standings.filter { standing ->
        standing.pouleOrCompetitionId == it.id
      }.toSet()
    )
  }

  // Delete old poules and their standings
  val storedPoulesIds = repository.pouleDao.getAllPouleIdsForCompetition(competitionId)
  val newPouleIds = competition.poules.map { it.id }
  // Computed before the poule delete, which would hide removed ids; e.g. stored [1, 2, 3] and new
  // [2, 3] give [1], whose standings are then deleted.
  val oldPouleIds = storedPoulesIds - newPouleIds.toSet()
  repository.pouleDao.deletePoulesForCompetitionNotIn(competition.id, newPouleIds)
  repository.standingDao.deleteStandingsForPoules(oldPouleIds, CompetitionType.National)
}
