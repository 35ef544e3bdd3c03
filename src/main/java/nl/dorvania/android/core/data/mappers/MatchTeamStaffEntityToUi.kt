/*
 * Reduces a stored match person to a MatchStaff with the same three fields that
 * MatchPlayerEntityToUi copies: id, name and jersey number.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.model.MatchStaff

class MatchTeamStaffEntityToUi : Mapper<MatchPersonEntity, MatchStaff> {

    override suspend fun map(entity: MatchPersonEntity): MatchStaff {
        return MatchStaff(
            id = entity.id,
            name = entity.name,
            jerseyNumber = entity.jerseyNumber
        )
    }
}
