package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.data.CompetitionType

internal suspend fun upsertNationalCompetitions(
  repository: CompetitionRepository,
  competitionsEntities: List<CompetitionEntity>
) {
  repository.competitionDao.upsertCompetitions(entities = competitionsEntities)
  // Pruning after the upsert leaves only these ids among National competitions; other types stay
  // untouched.
  repository.competitionDao.deleteNotIn(
    type = CompetitionType.National,
    ids = competitionsEntities.map { it.id },
  )
}
