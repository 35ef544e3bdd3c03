/*
 * Identifies a match by id and competition type, defaulting to national competitions.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType

data class MyMatchEntity(
    val matchId: Long,
    val competitionType: CompetitionType = CompetitionType.National
)
