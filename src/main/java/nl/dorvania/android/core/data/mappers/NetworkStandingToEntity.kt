package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.network.models.NetworkStanding

/**
 * A [ForeignKeyMapper] implementation that converts a [NetworkStanding] object into a [StandingEntity].
 */
class NetworkStandingToEntity : ForeignKeyMapper<NetworkStanding, StandingEntity> {
    /**
     * Maps a [NetworkStanding] object into a [StandingEntity].
     *
     * @param foreignKey The foreign key value to be used in the mapping.
     * @param dataItem The [NetworkStanding] object to map.
     *
     * @return The mapped [StandingEntity] object.
     */
    override suspend fun map(foreignKey: Long, dataItem: NetworkStanding): StandingEntity {
        // The competition id comes from the caller's foreign key, not from the standing itself. A
        // missing short name falls back to the full team name and a missing poule name becomes an
        // empty string, so both stored fields are always filled.
        return StandingEntity(
            pouleOrCompetitionId = foreignKey,
            team = TeamEmbedEntity(
                id = dataItem.team.id,
                name = dataItem.team.name,
                shortName = dataItem.team.shortName ?: dataItem.team.name,
                logo = dataItem.team.logo
            ),
            draws = dataItem.draws,
            goalsAgainst = dataItem.goalsAgainst,
            goalsFor = dataItem.goalsFor,
            losses = dataItem.losses,
            penalties = dataItem.penalties,
            played = dataItem.played,
            points = dataItem.points,
            pouleName = dataItem.pouleName ?: "",
            pouleId = dataItem.pouleId,
            rank = dataItem.rank,
            rankChange = dataItem.rankChange,
            rankDatePrevious = dataItem.rankDatePrevious,
            rankDateCurrent = dataItem.rankDateCurrent,
            change = dataItem.change,
            wins = dataItem.wins,
            competitionType = dataItem.competitionType
        )
    }
}
