package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.model.Team

/**
 * Renames on the way out: categoryGroupName becomes categoryGroup and recentPouleId becomes
 * recentPoule.
 */
class TeamEntityToUi : Mapper<TeamEntity, Team> {
    override suspend fun map(entity: TeamEntity): Team {
        return Team(
            categoryGroup = entity.categoryGroupName,
            hockeyType = entity.hockeyType,
            federationReferenceId = entity.federationReferenceId,
            id = entity.id,
            logo = entity.logo,
            name = entity.name,
            shortName = entity.shortName,
            recentPoule = entity.recentPouleId,
        )
    }
}
