/*
 * Pairs one team id with one poule id and its competition type.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType

data class TeamPouleCrossRef(
    val teamId: Long,
    val pouleId: Long,
    val competitionType: CompetitionType
)
