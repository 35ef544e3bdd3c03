/*
 * Builds a NationalCompetitionDetailEntity from a competition, its poules and an optional home
 * team id, with no lookups of its own.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.database.model.PouleEntity

internal class CompetitionDetailAssembler {
    /**
     * A null homeTeamId passes through unchanged as the favoriteId.
     */
    suspend operator fun invoke(
        competition: CompetitionEntity,
        poules: List<PouleEntity>,
        homeTeamId: Long?
    ) = NationalCompetitionDetailEntity(
        competition = competition,
        poules = poules,
        favoriteId = homeTeamId
    )
}
