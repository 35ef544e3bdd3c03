package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PartialClubEntity
import nl.dorvania.android.core.network.models.NetworkPartialClub

class NetworkPartialClubToEntity(
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity
) : Mapper<NetworkPartialClub, PartialClubEntity> {

    override suspend fun map(club: NetworkPartialClub): PartialClubEntity {
        // The announcement is mapped only when present, so a club without one is stored with a
        // null announcement.
        return PartialClubEntity(
            federationReferenceId = club.federationReferenceId,
            name = club.name,
            friendlyName = club.friendlyName,
            city = club.city,
            logo = club.logo,
            type = club.type,
            announcement = club.announcement?.let { networkAnnouncementToEntity.map(it) }
        )
    }
}
