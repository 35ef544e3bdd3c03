/*
 * Builds the app-facing partial club from its database entity. It copies the club's basic fields
 * and hands any attached announcement to the injected announcement mapper.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PartialClubEntity
import nl.dorvania.android.core.model.PartialClub

class PartialClubEntityToUi(
    private val announcementEntityToUi: AnnouncementEntityToUi,
) : Mapper<PartialClubEntity, PartialClub> {
    override suspend fun map(dataItem: PartialClubEntity): PartialClub {
        // A missing announcement stays null and the announcement mapper is not called. Otherwise
        // the result of its suspending map is stored.
        return PartialClub(
            federationReferenceId = dataItem.federationReferenceId,
            name = dataItem.name,
            friendlyName = dataItem.friendlyName,
            city = dataItem.city,
            logo = dataItem.logo,
            type = dataItem.type,
            announcement = dataItem.announcement?.let { announcement ->
                announcementEntityToUi.map(announcement)
            }
        )
    }
}
