/*
 * Converts a network partial match into a PartialMatchEntityNoParentPouleName. The team, score and
 * location embeds are built inline, while weather and announcement objects are passed to the
 * injected mappers. Missing optional text and ids get defaults. One announcement mapper serves
 * both the location announcement and the match announcement.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.PartialMatchEntityNoParentPouleName
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.network.models.NetworkPartialMatch

class NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName(
    private val networkWeatherToEntity: NetworkWeatherToEntity,
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity
) : Mapper<NetworkPartialMatch, PartialMatchEntityNoParentPouleName> {
    /**
     * It suspends because the nested mappers run through the suspend Mapper contract. Each one is
     * called only when its source is non-null, so absent weather or announcements stay null in the
     * entity.
     */
    override suspend fun map(match: NetworkPartialMatch): PartialMatchEntityNoParentPouleName {
        // Arguments are positional, so their order must follow the entity constructor. Away comes
        // before home for teams, scores and shootouts, and because each pair shares one type, a
        // swapped pair would still compile. A null pouleId becomes 0L, and a null shortName reuses
        // the full name: "Dorvania H1" with no short name is stored twice. A null pouleName or
        // roleName becomes an empty string.
        return PartialMatchEntityNoParentPouleName(
            match.id,
            match.pouleId ?: 0L,
            match.ownTeamId,
            TeamEmbedEntity(
                match.away.id,
                match.away.name,
                match.away.shortName ?: match.away.name,
                match.away.logo
            ),
            TeamEmbedEntity(
                match.home.id,
                match.home.name,
                match.home.shortName ?: match.home.name,
                match.home.logo
            ),
            match.date,
            match.pouleName ?: "",
            match.role,
            match.roleName ?: "",
            ScoreEmbedEntity(
                match.score.away,
                match.score.home
            ),
            ScoreEmbedEntity(
                match.shootouts.away,
                match.shootouts.home
            ),
            match.status,
            LocationEmbedEntity(
                FacilityEmbedEntity(
                    match.location.facility.name,
                    match.location.facility.address
                ),
                FieldEmbedEntity(
                    match.location.field.name,
                    match.location.field.type
                ),
                match.location.announcement?.let { networkAnnouncementToEntity.map(it) }
            ),
            match.gender,
            match.competitionName,
            match.competitionType,
            match.approvedByHomeTeam,
            match.approvedByAwayTeam,
            match.cancellationMinute,
            match.weather?.let { networkWeatherToEntity.map(it) },
            match.announcement?.let { networkAnnouncementToEntity.map(it) },
            match.userActionRequired,
            match.userActionDescription
        )
    }
}
