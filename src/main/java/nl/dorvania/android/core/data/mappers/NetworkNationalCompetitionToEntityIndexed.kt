package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.models.NetworkNationalCompetition

class NetworkNationalCompetitionToEntityIndexed : IndexedMapper<NetworkNationalCompetition, CompetitionEntity> {

    /**
     * The caller's index is stored as sort, so rows can later be sorted back into that sequence.
     * A missing shortName becomes empty and a missing gender becomes Gender.Unknown.
     */
    override suspend fun map(index: Int, competition: NetworkNationalCompetition): CompetitionEntity {
        return CompetitionEntity(
            id = competition.id,
            name = competition.name,
            shortName = competition.shortName.orEmpty(),
            nextMatchDate = competition.nextMatchDate,
            gender = competition.gender ?: Gender.Unknown,
            amountLiveGames = competition.amountLiveGames,
            className = competition.className,
            competitionType = competition.competitionType,
            logo = competition.logo,
            sort = index,
        )
    }
}
