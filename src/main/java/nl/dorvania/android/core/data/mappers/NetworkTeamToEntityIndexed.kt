package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkTeam

/**
 * Maps a network-representation of a Team to a database-representation of a Team.
 * Uses the given index to set the order of displayed Teams.
 */
class NetworkTeamToEntityIndexed : IndexedMapper<NetworkTeam, TeamEntity> {
    /**
     * The caller's index is stored as sort, so the order teams are passed in is the order they are
     * displayed. A missing hockey type becomes Unknown and a missing short name falls back to the
     * name.
     */
    override suspend fun map(index: Int, dataItem: NetworkTeam): TeamEntity {
        return TeamEntity(
            id = dataItem.id,
            categoryGroupName = dataItem.categoryGroupName,
            federationReferenceId = dataItem.federationReferenceId,
            hockeyType = dataItem.hockeyType ?: HockeyType.Unknown,
            logo = dataItem.logo,
            name = dataItem.name,
            recentPouleId = dataItem.recentPouleId,
            shortName = dataItem.shortName ?: dataItem.name,
            sort = index
        )
    }
}
