/*
 * Maps a national competition from the network into a CompetitionEntityNoSort, the same way the
 * international mapper does.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.models.NetworkNationalCompetition

class NetworkNationalCompetitionToEntity : Mapper<NetworkNationalCompetition, CompetitionEntityNoSort> {

    /**
     * A null shortName becomes an empty string and a null gender becomes Gender.Unknown. The id,
     * name, logo and all other fields are copied unchanged.
     */
    override suspend fun map(res: NetworkNationalCompetition): CompetitionEntityNoSort {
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
