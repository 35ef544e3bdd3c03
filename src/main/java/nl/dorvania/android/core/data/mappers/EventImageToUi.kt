/*
 * Copies an embedded image's attribution and URL into EventImage, used for event header images and
 * partner logos.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventImageEmbedEntity
import nl.dorvania.android.core.model.EventImage

class EventImageToUi: Mapper<EventImageEmbedEntity, EventImage> {
    override suspend fun map(input: EventImageEmbedEntity): EventImage {
        return EventImage(
            attribution = input.attribution,
            url = input.url
        )
    }
}
