/*
 * Retags a match and every one of its actions as National competition.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch

/**
 * An empty action list maps to an empty list.
 */
public suspend fun NetworkMatch.addMyMatchCopy(): NetworkMatch = copy(
    actions = actions.map { it.copy(competitionType = CompetitionType.National) },
    competitionType = CompetitionType.National
)
