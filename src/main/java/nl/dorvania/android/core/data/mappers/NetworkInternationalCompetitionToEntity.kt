/*
 * Maps an international competition from the network into a CompetitionEntityNoSort, which takes
 * no sort value, unlike the indexed variant.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.models.NetworkInternationalCompetition

class NetworkInternationalCompetitionToEntity : Mapper<NetworkInternationalCompetition, CompetitionEntityNoSort> {

    /**
     * A null shortName is stored as an empty string and a null gender as Gender.Unknown. All other
     * fields pass through unchanged.
     */
    override suspend fun map(res: NetworkInternationalCompetition): CompetitionEntityNoSort {
        return CompetitionEntityNoSort(
            id = res.id,
            competitionType = res.competitionType,
            name = res.name,
            shortName = res.shortName ?: "",
            nextMatchDate = res.nextMatchDate,
            gender = res.gender ?: Gender.Unknown,
            amountLiveGames = res.amountLiveGames,
            className = res.className,
            logo = res.logo,
        )
    }

}
