/*
 * Combines a competition, its poules and an optional club id into one
 * NationalCompetitionDetailEntity. It is written as a three-argument suspend function value, so it
 * can be passed anywhere a combining function of that shape is expected.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.database.model.PouleEntity

internal class NationalCompetitionDetailEntityFactory :
    suspend (CompetitionEntity, List<PouleEntity>, Long?) -> NationalCompetitionDetailEntity {
    override suspend operator fun invoke(
        competitionEntity: CompetitionEntity,
        pouleEntity: List<PouleEntity>,
        clubId: Long?,
    ) =
        NationalCompetitionDetailEntity(
            competition = competitionEntity,
            poules = pouleEntity,
            favoriteId = clubId,
        )
}
