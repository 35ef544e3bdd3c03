/*
 * Stores the given national competitions, then removes any stored national competition whose id is
 * not among them, so the table mirrors the list.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.data.CompetitionType

internal suspend fun upsertNationalCompetitions(
  repository: CompetitionRepository,
  competitionsEntities: List<CompetitionEntity>
) {
  repository.competitionDao.upsertCompetitions(competitionsEntities)
  repository.competitionDao.deleteNotIn(
    CompetitionType.National,
    competitionsEntities.map { it.id },
  )
}
