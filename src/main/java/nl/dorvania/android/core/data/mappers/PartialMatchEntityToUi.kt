/*
 * Turns a stored partial match entity into the UI PartialMatch model in one pass. Two injected
 * mappers handle the nested parts: WeatherEntityToUi for weather, and AnnouncementEntityToUi for
 * both the location announcement and the match announcement. Everything else is copied field by
 * field or rebuilt into BasicTeamInfo, Score, Location, Facility and Field.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.Announcement
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Facility
import nl.dorvania.android.core.model.Field
import nl.dorvania.android.core.model.Location
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Score

/**
 * Both dependencies are used only inside map, and only when the entity carries a weather or
 * announcement value; the class keeps nothing between calls.
 */
class PartialMatchEntityToUi(
    private val weatherEntityToUi: WeatherEntityToUi, private val announcementEntityToUi: AnnouncementEntityToUi
) : MatchMapper<PartialMatchEntity, PartialMatch> {
    /**
     * competitionName is only a fallback, because the entity's own competitionName wins whenever
     * it is non-null. Weather and both announcements stay null when the entity has none. Location,
     * by contrast, is always built, and each missing facility name, address, field name or field
     * type becomes an empty string.
     */
    override suspend fun map(competitionName: String, entity: PartialMatchEntity): PartialMatch {
        // The match announcement is chosen in two steps. A required user action with a non-null
        // description replaces the stored announcement with a synthetic one. If userActionRequired
        // is true but the description is null, the mapped stored announcement is used instead, and
        // that may itself be null.
        return PartialMatch(
            id = entity.id,
            pouleOrCompetitionId = entity.pouleOrCompetitionId,
            ownTeamId = entity.ownTeamId,
            competitionType = entity.competitionType,
            awayTeam = BasicTeamInfo(
                id = entity.awayTeam.id,
                name = entity.awayTeam.name,
                shortName = entity.awayTeam.shortName,
                logo = entity.awayTeam.logo
            ),
            homeTeam = BasicTeamInfo(
                id = entity.homeTeam.id,
                name = entity.homeTeam.name,
                shortName = entity.homeTeam.shortName,
                logo = entity.homeTeam.logo
            ),
            date = entity.date,
            pouleName = entity.pouleName,
            parentPouleName = entity.parentPouleName,
            role = entity.role,
            roleName = entity.roleName,
            score = Score(
                away = entity.score.away,
                home = entity.score.home
            ),
            shootouts = Score(
                away = entity.shootouts.away,
                home = entity.shootouts.home
            ),
            location = Location(
                facility = Facility(
                    name = entity.location?.facility?.name ?: "",
                    address = entity.location?.facility?.address ?: ""
                ),
                field = Field(
                    name = entity.location?.field?.name ?: "", type = entity.location?.field?.type ?: ""
                ),
                announcement = entity.location?.announcement?.let { announcementEntityToUi.map(it) },
            ),
            status = entity.status,
            gender = entity.gender,
            competitionName = entity.competitionName ?: competitionName,
            approvedByAwayTeam = entity.approvedByAwayTeam,
            approvedByHomeTeam = entity.approvedByHomeTeam,
            cancellationMinute = entity.cancellationMinute,
            weather = entity.weather?.let { weatherEntityToUi.map(it) },
            announcement = if (entity.userActionRequired && entity.userActionDescription != null) {
            // If user action is required, create a special announcement to display the message
            Announcement(
                id = 1,  // Use a special ID to identify this is a user action announcement
                announcement = entity.userActionDescription ?: "",
                link = null,  // No link for this special announcement
                linkTitle = null
            )
        } else {
            // Otherwise, use the regular announcement if available
            entity.announcement?.let { announcementEntityToUi.map(it) }
        },
            userActionRequired = entity.userActionRequired,
            userActionDescription = entity.userActionDescription
        )
    }
}
