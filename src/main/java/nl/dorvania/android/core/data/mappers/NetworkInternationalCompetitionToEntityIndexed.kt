/*
 * Maps an international competition into a CompetitionEntity that also records an ordering value,
 * taken from the index the caller supplies.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.models.NetworkInternationalCompetition

class NetworkInternationalCompetitionToEntityIndexed : IndexedMapper<NetworkInternationalCompetition, CompetitionEntity> {

    /**
     * Besides the same null defaults as the unindexed mapper (empty shortName, Gender.Unknown),
     * the index becomes sort. For example, map(2, competition) stores sort = 2.
     */
    override suspend fun map(index: Int, res: NetworkInternationalCompetition): CompetitionEntity {
        return CompetitionEntity(
            id = res.id,
            competitionType = res.competitionType,
            name = res.name,
            shortName = res.shortName ?: "",
            nextMatchDate = res.nextMatchDate,
            gender = res.gender ?: Gender.Unknown,
            amountLiveGames = res.amountLiveGames,
            className = res.className,
            logo = res.logo,
            sort = index,
        )
    }

}
