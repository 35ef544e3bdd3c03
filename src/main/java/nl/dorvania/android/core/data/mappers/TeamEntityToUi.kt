/*
 * Builds the Team model from a stored team entity by direct assignment of its identifiers, names,
 * logo, hockey type, category group and most recent poule id.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.model.Team

/**
 * Copies every field except sort.
 */
class TeamEntityToUi : Mapper<TeamEntity, Team> {
    override suspend fun map(entity: TeamEntity): Team {
        return Team(
            categoryGroupName = entity.categoryGroupName,
            hockeyType = entity.hockeyType,
            federationReferenceId = entity.federationReferenceId,
            id = entity.id,
            logo = entity.logo,
            name = entity.name,
            shortName = entity.shortName,
            recentPouleId = entity.recentPouleId,
        )
    }
}
