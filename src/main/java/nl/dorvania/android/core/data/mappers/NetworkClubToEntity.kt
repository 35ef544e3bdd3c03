/*
 * Builds the database entity for a club from its network model. Each plain field is copied
 * directly, and the nested announcement is passed to the injected announcement mapper.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ClubEntity
import nl.dorvania.android.core.network.models.NetworkClub

class NetworkClubToEntity constructor(
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity
) : Mapper<NetworkClub, ClubEntity> {
    override suspend fun map(club: NetworkClub): ClubEntity {
        // The announcement is optional. When the network club has none, the entity gets null and
        // the announcement mapper is not called. Otherwise the mapped entity is stored with the
        // club.
        return ClubEntity(
            federationReferenceId = club.federationReferenceId,
            address = club.address,
            city = club.city,
            district = club.district,
            email = club.email,
            friendlyName = club.friendlyName,
            hockeyTypes = club.hockeyTypes,
            logo = club.logo,
            name = club.name,
            parking = club.parking,
            paymentOptions = club.paymentOptions,
            phone = club.phone,
            tenue = club.tenue,
            type = club.type,
            website = club.website,
            zipcode = club.zipcode,
            announcement = club.announcement?.let {networkAnnouncementToEntity.map(it)},
        )
    }
}
