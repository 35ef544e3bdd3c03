/*
 * Turns a network match payload into the MatchEntity stored in the database, copying most values
 * one to one into nested embed entities. Player and staff lists, weather, announcements and
 * officials are handed to the injected mappers, and the rest is built inline. The list mappers are
 * used through forLists(), whose result is called straight away with the list. Optional nested
 * objects are mapped only when the payload has them and stay null otherwise, while a few optional
 * text values get a fallback instead.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchCardDurationEntity
import nl.dorvania.android.core.database.model.MatchDetailsEmbedEntity
import nl.dorvania.android.core.database.model.MatchDwfEmbedEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.MatchPermissionsEmbedEntity
import nl.dorvania.android.core.database.model.MatchRemarksEmbedEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.network.models.NetworkMatch

/**
 * Holds no state of its own beyond the four injected mappers, so one instance can map any number
 * of matches. The competition context arrives through map's parameters rather than the
 * constructor.
 */
class NetworkMatchToEntity(
    private val networkMatchPersonToEntity: NetworkMatchPersonToEntity,
    private val networkWeatherToEntity: NetworkWeatherToEntity,
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity,
    private val networkMatchOfficialToEntity: NetworkOfficialToEntity,
) : PartialMatchMapper<NetworkMatch, MatchEntity> {

    /**
     * competitionId and categoryId come from the caller, not from the match payload. categoryId is
     * stored unchanged as parentPouleName, so a null category stays null.
     */
    override suspend fun map(competitionId: Long, categoryId: String?, match: NetworkMatch): MatchEntity {
        // A null shortName falls back to the full team name. For example, name "Home One" with no
        // shortName stores "Home One" in both fields, so readers of the entity never see a null
        // short name. Players and staff go through the same list mapper, each list separately.
        val homeTeamEntity = TeamEmbedEntity(
            id = match.home.id,
            name = match.home.name,
            shortName = match.home.shortName ?: match.home.name,
            logo = match.home.logo,
            players = networkMatchPersonToEntity.forLists()(match.home.players),
            teamStaff = networkMatchPersonToEntity.forLists()(match.home.teamStaff),
            federationReferenceId = match.home.federationReferenceId
        )

        // The away team is built exactly like the home team. The two blocks are written out in
        // full, so a change to one needs the same change in the other to keep both sides
        // consistent.
        val awayTeamEntity = TeamEmbedEntity(
            id = match.away.id,
            name = match.away.name,
            shortName = match.away.shortName ?: match.away.name,
            logo = match.away.logo,
            players = networkMatchPersonToEntity.forLists()(match.away.players),
            teamStaff = networkMatchPersonToEntity.forLists()(match.away.teamStaff),
            federationReferenceId = match.away.federationReferenceId
        )

        // The id comes from the payload, but pouleOrCompetitionId comes from the competitionId
        // parameter. A null pouleName or roleName is stored as an empty string, while other
        // nullable values such as cancellationMinute and userActionDescription are copied as null.
        // Score and shootouts are copied field by field into separate ScoreEmbedEntity instances.
        // Weather, the match announcement and officials only call their mappers when present. A
        // null officials list therefore stays null rather than becoming an empty list.
        return MatchEntity(
            id = match.id,
            pouleOrCompetitionId = competitionId,
            competitionType = match.competitionType,
            ownTeamId = match.ownTeamId,
            homeTeam = homeTeamEntity,
            awayTeam = awayTeamEntity,
            date = match.date,
            pouleName = match.pouleName ?: "",
            parentPouleName = categoryId,
            role = match.role,
            roleName = match.roleName ?: "",
            score = ScoreEmbedEntity(
                away = match.score.away,
                home = match.score.home
            ),
            shootouts = ScoreEmbedEntity(
                away = match.shootouts.away,
                home = match.shootouts.home
            ),
            status = match.status,
            details = MatchDetailsEmbedEntity(
                cards = match.details.cards,
                shootouts = match.details.shootouts,
                numShootouts = match.details.numShootouts,
                periods = match.details.periods,
                periodLengthInSeconds = match.details.periodLengthInSeconds,
                cardDurations = MatchCardDurationEntity(
                    yellow = match.details.cardDurations.yellow,
                    green = match.details.cardDurations.green
                )
            ),
            dwf = MatchDwfEmbedEntity(
                url = match.dwf.url
            ),
            permissions = MatchPermissionsEmbedEntity(
                liveAccess = match.permissions.liveAccess,
                liveRegisterGoal = match.permissions.liveRegisterGoal,
                liveRegisterCard = match.permissions.liveRegisterCard,
                liveSubmitScore = match.permissions.liveSubmitScore,
                liveSubmitCards = match.permissions.liveSubmitCards,
                liveUpdateGoalAfterSubmission = match.permissions.liveUpdateGoalAfterSubmission,
                liveUpdateCardAfterSubmission = match.permissions.liveUpdateCardAfterSubmission,
                liveNotificationCards = match.permissions.liveNotificationCards,
                liveAddGoalAfterSubmission = match.permissions.liveAddGoalAfterSubmission,
                liveAddCardAfterSubmission = match.permissions.liveAddCardAfterSubmission,
                dwfViewMatch = match.permissions.dwfViewMatch
            ),
            location = LocationEmbedEntity(
                facility = FacilityEmbedEntity(
                    name = match.location.facility.name,
                    address = match.location.facility.address
                ),
                field = FieldEmbedEntity(
                    name = match.location.field.name,
                    type = match.location.field.type
                ),
                announcement = match.location.announcement?.let {
                    // The location announcement uses the same mapper as the match-level
                    // announcement further down. A null announcement at either level skips the
                    // mapper call and is stored as null.
                    networkAnnouncementToEntity.map(
                        it
                    )
                }
            ),
            remarks = MatchRemarksEmbedEntity(
                official = match.remarks.official,
                info = match.remarks.info,
                facility_official = match.remarks.facility_official
            ),
            approvedByHomeTeam = match.approvedByHomeTeam,
            approvedByAwayTeam = match.approvedByAwayTeam,
            gender = match.gender,
            competitionName = match.competitionName,
            cancellationMinute = match.cancellationMinute,
            weather = match.weather?.let { networkWeatherToEntity.map(it) },
            announcement = match.announcement?.let { networkAnnouncementToEntity.map(it) },
            officials = match.officials?.let { networkMatchOfficialToEntity.forLists()(it) },
            userActionRequired = match.userActionRequired,
            userActionDescription = match.userActionDescription,
        )
    }

}
