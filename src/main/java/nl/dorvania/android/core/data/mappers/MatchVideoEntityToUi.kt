/*
 * Copies a stored match video into the MatchVideo model field by field, without converting any
 * value.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchVideoEntity
import nl.dorvania.android.core.model.MatchVideo

class MatchVideoEntityToUi : Mapper<MatchVideoEntity, MatchVideo> {

    /**
     * Named arguments make the copy independent of parameter order, so same-typed pairs such as
     * homeTeamId and awayTeamId cannot be swapped silently by reordering.
     */
    override suspend fun map(entity: MatchVideoEntity): MatchVideo {
        return MatchVideo(
            id = entity.id,
            matchId = entity.matchId,
            pouleId = entity.pouleId,
            placeholder = entity.placeholder,
            source = entity.source,
            title = entity.title,
            type = entity.type,
            video = entity.video,
            homeTeamId = entity.homeTeamId,
            awayTeamId = entity.awayTeamId,
            date = entity.date
        )
    }
}
