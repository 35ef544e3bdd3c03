/*
 * Turns a stored competition into the Competition UI model by passing its fields positionally.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.model.Competition

class CompetitionEntityToUi: Mapper<CompetitionEntity, Competition> {
    override suspend fun map(input: CompetitionEntity): Competition {
        // Order must match Competition's constructor; a null className becomes an empty string, so
        // the model always gets a non-null value.
        return Competition(
            input.id,
            input.name,
            input.shortName,
            input.nextMatchDate,
            input.gender,
            input.amountLiveGames,
            input.className ?: "",
            input.competitionType,
            input.logo
        )
    }
}
