/*
 * Builds a Favorite model from a stored favorite row joined with its optional team, competition
 * and club, handing each present relation to its own mapper.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FavoriteWithEntity
import nl.dorvania.android.core.model.Favorite

class FavoriteWithEntityToUi(
    private val teamEntityToUi: TeamEntityToUi,
    private val partialClubEntityToUi: PartialClubEntityToUi,
    private val competitionEntityToUi: CompetitionEntityToUi
) : Mapper<FavoriteWithEntity, Favorite> {

    override suspend fun map(entity: FavoriteWithEntity): Favorite {

        val favEntity = entity.favorite
        // Scalar fields come from the nested favorite row; a null team, competition or club stays
        // null through the safe call, so a team-only favorite gets null competition and club.
        return Favorite(
            id = favEntity.id,
            international = favEntity.international,
            isLive = favEntity.isLive,
            sort = favEntity.sort,
            team = entity.team?.let { teamEntityToUi.map(it) },
            competition = entity.competition?.let { competitionEntityToUi.map(it) },
            club = entity.club?.let { partialClubEntityToUi.map(it) }
        )
    }
}
