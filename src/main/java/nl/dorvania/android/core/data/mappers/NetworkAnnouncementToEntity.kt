/*
 * Converts an announcement received from the network into its database entity, copying id, text,
 * link and link title unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.network.models.NetworkAnnouncement

class NetworkAnnouncementToEntity constructor() : Mapper<NetworkAnnouncement, AnnouncementEntity> {
    override suspend fun map(networkAnnouncement: NetworkAnnouncement): AnnouncementEntity {
        // NetworkClubToEntity calls this for a club's announcement when one is present.
        return AnnouncementEntity(
            id = networkAnnouncement.id,
            announcement = networkAnnouncement.announcement,
            link = networkAnnouncement.link,
            linkTitle = networkAnnouncement.linkTitle,
        )
    }
}
