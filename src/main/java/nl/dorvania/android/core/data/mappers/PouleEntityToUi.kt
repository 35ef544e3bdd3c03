/*
 * Converts a stored poule entity into the Poule model, rebuilding its embedded competition as a
 * CompetitionEmbed and copying id and name directly.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.model.CompetitionEmbed
import nl.dorvania.android.core.model.Poule

class PouleEntityToUi : Mapper<PouleEntity, Poule> {
    /**
     * Every CompetitionEmbed field is copied one to one from entity.competition, so a field added
     * on either side must be wired in here by hand.
     */
    override suspend fun map(entity: PouleEntity): Poule {
        return Poule(
            id = entity.id,
            competition = CompetitionEmbed(
                className = entity.competition.className,
                id = entity.competition.id,
                name = entity.competition.name,
                periodName = entity.competition.periodName,
                districtName = entity.competition.districtName,
                nationalCompetitionId = entity.competition.nationalCompetitionId,
                nationalCompetitionName = entity.competition.nationalCompetitionName,
            ),
            name = entity.name
        )
    }
}
