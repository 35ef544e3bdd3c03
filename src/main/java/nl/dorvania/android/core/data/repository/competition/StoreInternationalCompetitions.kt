/*
 * Upserts the given competitions, then deletes stored international competitions whose ids are not
 * in that list, so storage follows the given set.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.data.CompetitionType

suspend fun storeInternationalCompetitions(
    repository: CompetitionRepository,
    competitions: List<CompetitionEntity>
) {
    repository.competitionDao.upsertCompetitions(
        competitions
    )
    repository.competitionDao.deleteNotIn(
        CompetitionType.International,
        competitions.map { it.id }
    )
}
