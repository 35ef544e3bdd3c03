/*
 * Derives a match screen's header from one stored match. Status, cancellation minute, date, gender
 * and competition type are copied directly, and each team and the score are rebuilt as model
 * objects.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.MatchHeaderData
import nl.dorvania.android.core.model.Score

class MatchEntityToHeaderUiData : Mapper<MatchEntity, MatchHeaderData> {

    /**
     * Both teams are built the same way from their nested entity. federationReferenceId is passed
     * by name, while id, name, shortName and logo depend on BasicTeamInfo's parameter order.
     */
    override suspend fun map(entity: MatchEntity): MatchHeaderData {
        return MatchHeaderData(
            matchStatus = entity.status,
            cancellationMinute = entity.cancellationMinute,
            homeTeam = BasicTeamInfo(entity.homeTeam.id, entity.homeTeam.name, entity.homeTeam.shortName, entity.homeTeam.logo, federationReferenceId = entity.homeTeam.federationReferenceId),
            awayTeam = BasicTeamInfo(entity.awayTeam.id, entity.awayTeam.name, entity.awayTeam.shortName, entity.awayTeam.logo, federationReferenceId = entity.awayTeam.federationReferenceId),
            score = Score(entity.score.away, entity.score.home),
            dateTime = entity.date,
            gender = entity.gender,
            competitionType = entity.competitionType
        )
    }
}
