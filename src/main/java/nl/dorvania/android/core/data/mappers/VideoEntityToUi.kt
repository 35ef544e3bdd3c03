/*
 * Turns a stored video row into the UI Video model by copying every field across unchanged. A
 * field added to both types must be added here too.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.VideoEntity
import nl.dorvania.android.core.model.Video

class VideoEntityToUi : Mapper<VideoEntity, Video> {

    override suspend fun map(entity: VideoEntity): Video {
        return Video(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            category = entity.category,
            status = entity.status,
            thumbnail = entity.thumbnail,
            type = entity.type,
            date = entity.date
        )
    }
}
