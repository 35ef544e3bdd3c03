package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.TeamEntityNoSort
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkTeam

/**
 * Maps a network-representation of a Team to a database-representation of a Team.
 * Does not care about the order the teams should be displayed, and does not set the sort field.
 */
class NetworkTeamToEntityNotIndexed : Mapper<NetworkTeam, TeamEntityNoSort> {
    /**
     * Applies the same fallbacks as NetworkTeamToEntityIndexed, just without a sort value. Keep
     * both in step so a team stores identical hockey type and short name either way.
     */
    override suspend fun map(dataItem: NetworkTeam): TeamEntityNoSort {
        return TeamEntityNoSort(
            id = dataItem.id,
            categoryGroupName = dataItem.categoryGroupName,
            federationReferenceId = dataItem.federationReferenceId,
            hockeyType = dataItem.hockeyType ?: HockeyType.Unknown,
            logo = dataItem.logo,
            name = dataItem.name,
            recentPouleId = dataItem.recentPouleId,
            shortName = dataItem.shortName ?: dataItem.name
        )
    }
}
