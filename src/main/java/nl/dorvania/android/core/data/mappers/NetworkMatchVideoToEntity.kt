package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchVideoEntity
import nl.dorvania.android.core.network.models.NetworkMatchVideo

class NetworkMatchVideoToEntity : Mapper<NetworkMatchVideo, MatchVideoEntity> {

    /**
     * Every field is copied as is, with no defaults: the thumbnail is the placeholder and the video
     * type the source.
     */
    override suspend fun map(res: NetworkMatchVideo): MatchVideoEntity {
        return MatchVideoEntity(
            id = res.id,
            matchId = res.hwMatchId.toLong(),
            pouleId = res.hwPouleId.toLong(),
            placeholder = res.thumbnailUrl,
            source = res.videoType,
            title = res.title,
            type = res.type,
            video = res.videoUrl,
            homeTeamId = res.hwHomeTeamId,
            awayTeamId = res.hwGuestTeamId,
            date = res.date,
        )
    }

}
