/*
 * Retags a match and each of its actions as International competition.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch

/**
 * Actions are retagged too, so they carry the same type as their match.
 */
public suspend fun NetworkMatch.processInternationalMatchWithActions(): NetworkMatch = copy(
    actions = actions.map { it.copy(competitionType = CompetitionType.International) },
    competitionType = CompetitionType.International
)
