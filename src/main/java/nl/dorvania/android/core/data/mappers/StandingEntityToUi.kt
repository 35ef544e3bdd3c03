/*
 * Converts a stored standing row into the Standing model. The nested team becomes a BasicTeamInfo,
 * and the table figures, poule identifiers and rank-change data are copied unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Standing

class StandingEntityToUi : Mapper<StandingEntity, Standing> {
    /**
     * No values are derived here: points, goal counts, rank, change and rankChange come straight
     * from the entity, and this mapper computes no goal difference or totals itself.
     */
    override suspend fun map(entity: StandingEntity): Standing {
        return Standing(
            team = BasicTeamInfo(
                id = entity.team.id,
                name = entity.team.name,
                shortName = entity.team.shortName,
                logo = entity.team.logo,
            ),
            draws = entity.draws,
            goalsAgainst = entity.goalsAgainst,
            goalsFor = entity.goalsFor,
            losses = entity.losses,
            penalties = entity.penalties,
            played = entity.played,
            points = entity.points,
            pouleName = entity.pouleName,
            pouleId = entity.pouleId,
            rank = entity.rank,
            wins = entity.wins,
            pouleOrCompetitionId = entity.pouleOrCompetitionId,
            competitionType = entity.competitionType,
            change = entity.change,
            rankChange = entity.rankChange,
            rankDatePrevious = entity.rankDatePrevious,
            rankDateCurrent = entity.rankDateCurrent,
        )
    }
}
