/*
 * Turns a stored match entity into the Match model, filling every missing optional part with a
 * fixed default and handing nested parts to injected mappers. map first tries to resolve the
 * facility address to coordinates with the injected Geocoder, suspending until that lookup
 * finishes. It then builds the Match in a single constructor call, passing player, staff,
 * official, weather and announcement data through the list or single forms of the other mappers.
 * The class keeps no state of its own beyond these injected collaborators.
 */
package nl.dorvania.android.core.data.mappers

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.model.Announcement
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Facility
import nl.dorvania.android.core.model.Field
import nl.dorvania.android.core.model.Location
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchCardDuration
import nl.dorvania.android.core.model.MatchDetails
import nl.dorvania.android.core.model.MatchPermissions
import nl.dorvania.android.core.model.MatchRemarks
import nl.dorvania.android.core.model.Score

/**
 * Implements Mapper for MatchEntity to Match, so callers use it only through the suspending map.
 */
class MatchEntityToUi(
    private val matchPersonEntityToUi: MatchPlayerEntityToUi,
    private val matchTeamStaffEntityToUi: MatchTeamStaffEntityToUi,
    private val weatherEntityToUi: WeatherEntityToUi,
    private val announcementEntityToUi: AnnouncementEntityToUi,
    private val officialEntityToUi: OfficialEntityToUi,
    private val geocoder: Geocoder,
) : Mapper<MatchEntity, Match> {
    /**
     * The lookup runs before the Match is built because the facility latitude and longitude come
     * from its first result. With no address the lookup is skipped, and geocode is null. An
     * exception becomes null through getOrNull.
     */
    override suspend fun map(entity: MatchEntity): Match {
        // Look up the facility address; a failed lookup leaves the coordinates empty.
        val geocode = entity.location?.facility?.address?.let { address ->
            suspendRunCatching {
                // Below API 33 the synchronous overload is used and runs on the calling
                // coroutine's thread. Both branches ask for at most one result, and only the first
                // entry is ever read.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The synchronous overload is deprecated from API 33 on, and this branch is
                    // only taken on earlier versions.
                    @Suppress("Deprecation")
                    geocoder.getFromLocationName(address, 1)
                } else {
                    // From API 33 the listener overload delivers the list through a callback. The
                    // coroutine stays suspended until a callback resumes it with the list, or with
                    // an empty list on error.
                    suspendCancellableCoroutine<List<Address>> { continuation ->
                        geocoder.getFromLocationName(
                            address,
                            1,
                            object : Geocoder.GeocodeListener {
                                // Resumes with the list exactly as delivered. An empty list still
                                // gives null coordinates later.
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    continuation.resume(addresses)
                                }

                                // The error text is dropped.
                                override fun onError(errorMessage: String?) {
                                    // Resuming with an empty list instead of throwing means
                                    // suspendRunCatching records a success. The outcome is the
                                    // same as a failure: firstOrNull yields null and both
                                    // coordinates stay null.
                                    continuation.resume(emptyList())
                                }
                            },
                        )
                    }
                }
            }
        }?.getOrNull()

        // Missing details fall back to 4 periods of 1050 seconds, so 4 × 1050 = 4200 seconds of
        // play, with cards and shootouts off and zero shootouts. Missing permissions are all
        // false, missing location strings become "", a missing competition name becomes "", and
        // missing officials give an empty list.
        return Match(
            id = entity.id,
            competitionType = entity.competitionType,
            pouleOrCompetitionId = entity.pouleOrCompetitionId,
            ownTeamId = entity.ownTeamId,
            homeTeam = BasicTeamInfo(
                id = entity.homeTeam.id,
                name = entity.homeTeam.name,
                shortName = entity.homeTeam.shortName,
                logo = entity.homeTeam.logo,
                players = matchPersonEntityToUi.forLists()(entity.homeTeam.players),
                officials = matchTeamStaffEntityToUi.forLists()(entity.homeTeam.teamStaff),
            ),
            awayTeam = BasicTeamInfo(
                id = entity.awayTeam.id,
                name = entity.awayTeam.name,
                shortName = entity.awayTeam.shortName,
                logo = entity.awayTeam.logo,
                players = matchPersonEntityToUi.forLists()(entity.awayTeam.players),
                officials = matchTeamStaffEntityToUi.forLists()(entity.awayTeam.teamStaff),
            ),
            date = entity.date,
            pouleName = entity.pouleName,
            role = entity.role,
            roleName = entity.roleName,
            score = Score(
                away = entity.score.away,
                home = entity.score.home,
            ),
            shootouts = Score(
                away = entity.shootouts.away,
                home = entity.shootouts.home,
            ),
            status = entity.status,
            details = MatchDetails(
                cards = entity.details?.cards ?: false,
                shootouts = entity.details?.shootouts ?: false,
                periods = entity.details?.periods ?: 4,
                periodLengthInSeconds = entity.details?.periodLengthInSeconds ?: 1050,
                numShootouts = entity.details?.numShootouts ?: 0,
                cardDurations = MatchCardDuration(
                    yellow = entity.details?.cardDurations?.yellow ?: emptyList(),
                    green = entity.details?.cardDurations?.green ?: emptyList(),
                ),
            ),
            dwfUrl = entity.dwf?.url,
            location = Location(
                facility = Facility(
                    name = entity.location?.facility?.name ?: "",
                    address = entity.location?.facility?.address ?: "",
                    latitude = geocode?.firstOrNull()?.latitude,
                    longitude = geocode?.firstOrNull()?.longitude,
                ),
                field = Field(
                    name = entity.location?.field?.name ?: "",
                    type = entity.location?.field?.type ?: "",
                ),
                announcement = entity.location?.announcement?.let {
                    // The location announcement is mapped only when the entity has one; otherwise
                    // it stays null.
                    announcementEntityToUi.map(it)
                },
            ),
            permissions = MatchPermissions(
                liveAccess = entity.permissions?.liveAccess ?: false,
                liveRegisterGoal = entity.permissions?.liveRegisterGoal ?: false,
                liveRegisterCard = entity.permissions?.liveRegisterCard ?: false,
                liveSubmitScore = entity.permissions?.liveSubmitScore ?: false,
                liveSubmitCards = entity.permissions?.liveSubmitCards ?: false,
                liveUpdateGoalAfterSubmission = entity.permissions?.liveUpdateGoalAfterSubmission ?: false,
                liveUpdateCardAfterSubmission = entity.permissions?.liveUpdateCardAfterSubmission ?: false,
                liveNotificationCards = entity.permissions?.liveNotificationCards ?: false,
                liveAddGoalAfterSubmission = entity.permissions?.liveAddGoalAfterSubmission ?: false,
                liveAddCardAfterSubmission = entity.permissions?.liveAddCardAfterSubmission ?: false,
                dwfViewMatch = entity.permissions?.dwfViewMatch ?: false,
            ),
            remarks = MatchRemarks(
                official = entity.remarks?.official,
                info = entity.remarks?.info,
                facilityOfficial = entity.remarks?.facility_official,
            ),
            approvedByHomeTeam = entity.approvedByHomeTeam,
            approvedByAwayTeam = entity.approvedByAwayTeam,
            gender = entity.gender,
            competitionName = entity.competitionName ?: "",
            cancellationMinute = entity.cancellationMinute,
            weather = entity.weather?.let { weatherEntityToUi.map(it) },
            announcement = if (entity.userActionRequired && entity.userActionDescription != null) {
                // A pending user action takes precedence over the entity's own announcement. It is
                // shown as a synthetic announcement with id 1 and no link. Both conditions must
                // hold: if userActionRequired is true but the description is null, the else branch
                // is used instead.
                Announcement(
                    id = 1,
                    announcement = entity.userActionDescription ?: "",
                    link = null,
                    linkTitle = null,
                )
            } else {
                // Used when no user action applies, or when its description is missing. This gives
                // null when the entity carries no announcement.
                entity.announcement?.let { announcementEntityToUi.map(it) }
            },
            officials = entity.officials?.let { officialEntityToUi.forLists()(it) } ?: emptyList(),
            userActionRequired = entity.userActionRequired,
            userActionDescription = entity.userActionDescription,
        )
    }
}
