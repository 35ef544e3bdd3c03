/*
 * Converts a network video into a stored video entity, copying every field except the category,
 * whose first character is title-cased before it is stored.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.VideoEntity
import nl.dorvania.android.core.network.models.NetworkVideo

/**
 * Maps a network-representation of a Video to a database-representation of a Video.
 */
class NetworkVideoToEntity : Mapper<NetworkVideo, VideoEntity> {
    override suspend fun map(dataItem: NetworkVideo): VideoEntity {
        var category = dataItem.category
        // An empty category is stored as is, since first() would throw on it. For example
        // "training" becomes "Training", while "TRAINING" stays unchanged.
        if (category.isNotEmpty()) {
            val firstChar = category.first().titlecase()
            val theRest = category.substring(1)
            category = firstChar + theRest
        }

        return VideoEntity(
            id = dataItem.id,
            title = dataItem.title,
            description = dataItem.description,
            category = category,
            status = dataItem.status,
            thumbnail = dataItem.thumbnail,
            type = dataItem.type,
            date = dataItem.date
        )
    }
}
