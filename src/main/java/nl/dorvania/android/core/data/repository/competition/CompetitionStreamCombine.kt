/*
 * Bundles a competition, its matches, standings, team, poules and an id into one
 * CombinedPouleDataEntity without changing any of them.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.CombinedPouleDataEntity
import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.database.model.TeamEntity

/**
 * Arguments are placed in a different order from the parameters: the second constructor slot
 * always gets null, and id goes last.
 */
internal suspend fun combineCompetitionStream(
    entity: CompetitionEntity?,
    matches: List<PartialMatchEntity>,
    standings: List<StandingEntity>,
    team: TeamEntity?,
    id: Long?,
    poules: List<PouleEntity>
): CombinedPouleDataEntity = CombinedPouleDataEntity(entity, null, matches, standings, team, poules, id)
