/*
 * Converts a stored upcoming international match into the PartialMatch model by copying ids,
 * teams, date, status and scores, while the injected AnnouncementEntityToUi maps the optional
 * announcement. The mapper holds no state of its own, so each call depends only on its entity and
 * on that announcement mapper.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Facility
import nl.dorvania.android.core.model.Field
import nl.dorvania.android.core.model.Location
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Score

/**
 * Builds a PartialMatch from a stored upcoming international match. Fields the entity has no
 * source for get fixed values: nothing is approved and no user action is required.
 */
class UpcomingInternationalMatchEntityToUi(
    private val announcementEntityToUi: AnnouncementEntityToUi,
) : Mapper<UpcomingInternationalMatchEntity, PartialMatch> {

    /**
     * Suspends only because the announcement mapper's map is a suspend call; the announcement is
     * mapped only when the entity has one, and otherwise stays null. For score and shootouts, the
     * away value is passed to Score before the home value. roleName is always an empty string,
     * whatever the entity's role is.
     */
    override suspend fun map(entity: UpcomingInternationalMatchEntity): PartialMatch {
        // The home and away team infos are copied field for field from the embedded team entities,
        // with no defaults or changes.
        val homeTeam = BasicTeamInfo(
            id = entity.homeTeam.id,
            name = entity.homeTeam.name,
            shortName = entity.homeTeam.shortName,
            logo = entity.homeTeam.logo,
        )
        val awayTeam = BasicTeamInfo(
            id = entity.awayTeam.id,
            name = entity.awayTeam.name,
            shortName = entity.awayTeam.shortName,
            logo = entity.awayTeam.logo,
        )
        // Every location part is null and the match has no weather. A null competitionName
        // becomes an empty string.
        return PartialMatch(
            id = entity.id,
            pouleOrCompetitionId = entity.pouleOrCompetitionId,
            ownTeamId = entity.ownTeamId,
            competitionType = entity.competitionType,
            awayTeam = awayTeam,
            homeTeam = homeTeam,
            date = entity.date,
            pouleName = entity.pouleName,
            role = entity.role,
            roleName = "",
            score = Score(entity.score.away, entity.score.home),
            shootouts = Score(entity.shootouts.away, entity.shootouts.home),
            status = entity.status,
            location = Location(
                facility = Facility(null, null),
                field = Field(null, null),
                announcement = null,
            ),
            gender = entity.gender,
            competitionName = entity.competitionName ?: "",
            approvedByHomeTeam = false,
            approvedByAwayTeam = false,
            cancellationMinute = null,
            weather = null,
            announcement = entity.announcement?.let { announcementEntityToUi.map(it) },
            userActionRequired = false,
            userActionDescription = null,
        )
    }
}
