/*
 * Builds a Club UI model from a stored club by copying its fields and handing the nested
 * announcement to the injected AnnouncementEntityToUi.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ClubEntity
import nl.dorvania.android.core.model.Club

class ClubEntityToUi(private val announcementEntityToUi: AnnouncementEntityToUi): Mapper<ClubEntity, Club> {
    override suspend fun map(input: ClubEntity): Club {
        // Arguments are positional, so their order must match Club's constructor; swapping two
        // fields of the same type would still compile.
        return Club(
            input.federationReferenceId,
            input.address,
            input.city,
            input.district,
            input.email,
            input.friendlyName,
            input.hockeyTypes,
            input.logo,
            input.name,
            input.parking,
            input.paymentOptions,
            input.phone,
            input.tenue,
            input.type,
            input.website,
            input.zipcode,
            input.announcement?.let {
                // Runs only when the club has an announcement, otherwise Club receives null.
                announcementEntityToUi.map(it)
            }
        )
    }
}
