/*
 * Builds a MatchForCalendar straight from a NetworkMatch, with no database entity in between. The
 * two teams, the location with its facility and field, and the optional announcement are copied
 * into core model objects. Defaults fill the team fields the network leaves null.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.model.Announcement
import nl.dorvania.android.core.model.Facility
import nl.dorvania.android.core.model.Field
import nl.dorvania.android.core.model.Location
import nl.dorvania.android.core.model.MatchForCalendar
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkMatch

class NetworkMatchToMatchForCalendar : Mapper<NetworkMatch, MatchForCalendar> {

    /**
     * The match must carry a date, because date!! throws a NullPointerException when it is null.
     * For each team, a null hockeyType becomes HockeyType.Unknown and a null shortName an empty
     * string. The match status and competition type are copied unchanged.
     */
    override suspend fun map(match: NetworkMatch): MatchForCalendar {
        // Both teams get an empty category group and federation reference id and a recent poule of
        // -1L. Only the network team id is kept.
        return MatchForCalendar(
            id = match.id,
            competitionType = match.competitionType,
            awayTeam = Team(
                categoryGroupName = "",
                hockeyType = match.away.hockeyType ?: HockeyType.Unknown,
                federationReferenceId = "",
                id = match.away.id,
                logo = match.away.logo,
                name = match.away.name,
                shortName = match.away.shortName ?: "",
                recentPouleId = -1L,
            ),
            homeTeam = Team(
                categoryGroupName = "",
                hockeyType = match.home.hockeyType ?: HockeyType.Unknown,
                federationReferenceId = "",
                id = match.home.id,
                logo = match.home.logo,
                name = match.home.name,
                shortName = match.home.shortName ?: "",
                recentPouleId = -1L,
            ),
            date = match.date!!,
            status = match.status,
            location = Location(
                facility = Facility(
                    name = match.location.facility.name,
                    address = match.location.facility.address,
                ),
                field = Field(
                    name = match.location.field.name,
                    type = match.location.field.type,
                ),
                announcement = match.location.announcement?.let {
                    // An Announcement is built only when the location has one; otherwise
                    // announcement stays null.
                    Announcement(
                        id = it.id,
                        announcement = it.announcement,
                        link = it.link,
                        linkTitle = it.linkTitle,
                    )
                }
            ),
        )
    }

}
