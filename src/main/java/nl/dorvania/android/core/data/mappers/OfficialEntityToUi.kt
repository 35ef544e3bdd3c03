/*
 * Converts a stored match official into the app-facing MatchOfficial model, copying id, name, role
 * and role name unchanged with no lookups or defaults.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchOfficialEntity
import nl.dorvania.android.core.model.MatchOfficial

class OfficialEntityToUi : Mapper<MatchOfficialEntity, MatchOfficial> {
    override suspend fun map(dataItem: MatchOfficialEntity): MatchOfficial {
        return MatchOfficial(
            id = dataItem.id,
            name = dataItem.name,
            role = dataItem.role,
            roleName = dataItem.roleName
        )
    }
}
