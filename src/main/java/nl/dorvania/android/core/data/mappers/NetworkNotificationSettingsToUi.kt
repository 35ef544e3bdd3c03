/*
 * Converts a favorite team's network notification settings into a TeamNotificationSettings model.
 * The favorite id is copied unchanged, a Team is assembled from the partial team data, and the
 * notification list is mapped entry by entry.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.model.NotificationInfo
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.TeamNotificationSettings
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkNotificationTeamSettings

class NetworkNotificationSettingsToUi : Mapper<NetworkNotificationTeamSettings, TeamNotificationSettings> {

    /**
     * A missing hockey type defaults to HockeyType.Field, and a missing short name falls back to
     * the team's full name.
     */
    override suspend fun map(settings: NetworkNotificationTeamSettings) = TeamNotificationSettings(
        favoriteId = settings.favoriteId,
        // Only the team's own fields are known here; the rest get empty placeholders
        team = Team(
            "",
            settings.team.hockeyType ?: HockeyType.Field,
            "",
            settings.team.id,
            settings.team.logo,
            settings.team.name,
            settings.team.shortName ?: settings.team.name,
            -1L,
        ),
        notifications = settings.notifications.map {
            // Each entry keeps its position, so an empty notifications list maps to an empty list.
            NotificationInfo(
                id = it.id,
                type = it.type,
                name = it.name,
                description = it.description,
                active = it.active
            )
        }
    )
}
