/*
 * Copies a network poule into a PouleEntity field for field, nesting the competition details in a
 * CompetitionEmbedEntity. Nothing is defaulted or transformed, so every value passes to the entity
 * exactly as received.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEmbedEntity
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.network.models.NetworkPoule

class NetworkPouleToEntity :
    Mapper<NetworkPoule, PouleEntity> {
    override suspend fun map(poule: NetworkPoule) = PouleEntity(
        poule.id,
        CompetitionEmbedEntity(
            poule.competition.className,
            poule.competition.id,
            poule.competition.name,
            poule.competition.periodName,
            poule.competition.districtName,
            poule.competition.nationalCompetitionId,
            poule.competition.nationalCompetitionName
        ),
        poule.name,
        poule.competitionType
    )
}
