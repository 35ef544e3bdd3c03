/*
 * Holds one NationalCompetitionDetailEntity. When invoked with match and standing lists, it
 * returns a copy with only those two lists replaced, so every call starts from the same held base
 * entity.
 */
package nl.dorvania.android.core.data.repository.competition

import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.StandingEntity

internal class NationalCompetitionDetailMerger(
    private val competitionData: NationalCompetitionDetailEntity
) : suspend (List<PartialMatchEntity>, List<StandingEntity>) -> NationalCompetitionDetailEntity {
    override suspend operator fun invoke(
        matches: List<PartialMatchEntity>,
        standings: List<StandingEntity>
    ) = competitionData.copy(matches = matches, standings = standings)
}
