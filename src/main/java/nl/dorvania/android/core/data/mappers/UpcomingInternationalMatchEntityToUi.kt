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
 * source for get fixed values, so the result is never editable, draft or started.
 */
class UpcomingInternationalMatchEntityToUi(
    private val announcementEntityToUi: AnnouncementEntityToUi,
) : Mapper<UpcomingInternationalMatchEntity, PartialMatch> {

    /**
     * Suspends because a present announcement goes through the announcement mapper. A missing one
     * stays null.
     */
    override suspend fun map(entity: UpcomingInternationalMatchEntity): PartialMatch {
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
        // The address is always empty and every location part is null. A null competitionName
        // becomes an empty string.
        return PartialMatch(
            id = entity.id,
            catId = entity.pouleOrCompetitionId,
            teamId = entity.ownTeamId,
            type = entity.competitionType,
            answer = 0L,
            awayTeam = awayTeam,
            homeTeam = homeTeam,
            date = entity.date,
            pouleName = entity.pouleName,
            pouleCode = null,
            role = entity.role,
            address = "",
            halfTimeScore = Score(entity.score.away, entity.score.home),
            finishScore = Score(entity.shootouts.away, entity.shootouts.home),
            status = entity.status,
            location = Location(
                facility = Facility(null, null),
                field = Field(null, null),
                details = null,
            ),
            canEdit = false,
            hasEdited = false,
            gender = entity.gender,
            competitionType = entity.competitionName ?: "",
            isIndoor = false,
            isDraft = false,
            editedAwayCode = null,
            editedHomeCode = null,
            announcement = entity.announcement?.let { announcementEntityToUi.map(it) },
            hasStarted = false,
            matchRef = null,
        )
    }
}
