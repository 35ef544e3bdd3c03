/*
 * Converts a stored announcement into the Announcement UI model with no lookups or defaults;
 * ClubEntityToUi uses it for a club's optional announcement.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.model.Announcement

/**
 * id, text and link fields carry over unchanged.
 */
class AnnouncementEntityToUi: Mapper<AnnouncementEntity, Announcement> {
    override suspend fun map(input: AnnouncementEntity): Announcement {
        return Announcement(
            id = input.id,
            announcement = input.announcement,
            link = input.link,
            linkTitle = input.linkTitle
        )
    }
}
