/*
 * Reduces a stored match person to a MatchPlayer holding only the id, name and jersey number.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.model.MatchPlayer

/**
 * MatchTeamStaffEntityToUi takes the same entity type, so only the output type tells players and
 * staff apart.
 */
class MatchPlayerEntityToUi : Mapper<MatchPersonEntity, MatchPlayer> {

    override suspend fun map(entity: MatchPersonEntity): MatchPlayer {
        return MatchPlayer(
            id = entity.id,
            name = entity.name,
            jerseyNumber = entity.jerseyNumber
        )
    }
}
