/*
 * Copies a network image's attribution and url into the embedded image entity. The event, item and
 * content mappers all share this mapper.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventImageEmbedEntity
import nl.dorvania.android.core.network.models.NetworkEventImage

class NetworkEventImageToEntity : Mapper<NetworkEventImage, EventImageEmbedEntity> {
    override suspend fun map(image: NetworkEventImage): EventImageEmbedEntity {
        return EventImageEmbedEntity(
            attribution = image.attribution,
            url = image.url
        )
    }
}
