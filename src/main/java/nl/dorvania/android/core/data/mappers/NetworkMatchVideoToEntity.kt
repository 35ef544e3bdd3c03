package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchVideoEntity
import nl.dorvania.android.core.network.models.NetworkMatchVideo

class NetworkMatchVideoToEntity : Mapper<NetworkMatchVideo, MatchVideoEntity> {

    /**
     * Every field is copied as is, with no defaults. Any null in the network video stays null in
     * the entity.
     */
    override suspend fun map(res: NetworkMatchVideo): MatchVideoEntity {
        return MatchVideoEntity(
            id = res.id,
            hwMatchId = res.hwMatchId,
            hwPouleId = res.hwPouleId,
            thumbnailUrl = res.thumbnailUrl,
            videoType = res.videoType,
            title = res.title,
            type = res.type,
            videoUrl = res.videoUrl,
            hwHomeTeamId = res.hwHomeTeamId,
            hwGuestTeamId = res.hwGuestTeamId,
            date = res.date,
        )
    }

}
