package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch

/**
 * Same result as addMyMatchCopy: the match and all actions become National.
 */
public suspend fun NetworkMatch.getMatchCopy(): NetworkMatch =
    copy(actions = actions.map { it.copy(competitionType = CompetitionType.National) },
        competitionType = CompetitionType.National)
