/*
 * Turns a partial match from the network into a PartialMatchEntity row by flattening the nested
 * team, score, shootout and location data into embedded entities. Weather and announcements are
 * handed to the injected mappers only when present, so absent values stay null. Some optional text
 * fields are normalized: team short names fall back to full names, and the poule and role names
 * default to empty strings.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.network.models.NetworkPartialMatch

/**
 * Both injected mappers serve only optional nested parts. The announcement mapper is used twice,
 * once for the location and once for the match itself.
 */
class NetworkPartialMatchToEntity(
    private val networkWeatherToEntity: NetworkWeatherToEntity,
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity
) : PartialMatchMapper<NetworkPartialMatch, PartialMatchEntity> {

    /**
     * pouleOrCompetitionId and parentPouleName do not come from the match. They are supplied by
     * the caller and tie the stored row to its poule or competition.
     */
    override suspend fun map(pouleOrCompetitionId: Long, parentPouleName: String?, match: NetworkPartialMatch): PartialMatchEntity {
        // A team without a short name stores its full name in both fields. Score and shootouts
        // share ScoreEmbedEntity but are read from separate network objects.
        return PartialMatchEntity(
            id = match.id,
            pouleOrCompetitionId = pouleOrCompetitionId,
            ownTeamId = match.ownTeamId,
            awayTeam = TeamEmbedEntity(
                id = match.away.id,
                name = match.away.name,
                shortName = match.away.shortName ?: match.away.name,
                logo = match.away.logo,
            ),
            homeTeam = TeamEmbedEntity(
                id = match.home.id,
                name = match.home.name,
                shortName = match.home.shortName ?: match.home.name,
                logo = match.home.logo,
            ),
            date = match.date,
            pouleName = match.pouleName.orEmpty(),
            parentPouleName = parentPouleName,
            role = match.role,
            roleName = match.roleName.orEmpty(),
            score = ScoreEmbedEntity(
                away = match.score.away,
                home = match.score.home,
            ),
            shootouts = ScoreEmbedEntity(
                away = match.shootouts.away,
                home = match.shootouts.home,
            ),
            status = match.status,
            location = LocationEmbedEntity(
                facility = FacilityEmbedEntity(
                    name = match.location.facility.name,
                    address = match.location.facility.address,
                ),
                field = FieldEmbedEntity(
                    name = match.location.field.name,
                    type = match.location.field.type,
                ),
                announcement = match.location.announcement?.let {
                    // This announcement is stored inside the location embed, separately from the
                    // match-level announcement set further down.
                    networkAnnouncementToEntity.map(it)
                }
            ),
            gender = match.gender,
            competitionName = match.competitionName,
            competitionType = match.competitionType,
            approvedByHomeTeam = match.approvedByHomeTeam,
            approvedByAwayTeam = match.approvedByAwayTeam,
            cancellationMinute = match.cancellationMinute,
            weather = match.weather?.let {
                // When the network omits weather, the mapper is never called and the row stores
                // null.
                networkWeatherToEntity.map(it)
            },
            announcement = match.announcement?.let {
                networkAnnouncementToEntity.map(it)
            },
            userActionRequired = match.userActionRequired,
            userActionDescription = match.userActionDescription,
        )
    }
}
