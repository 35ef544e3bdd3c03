package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch

/**
 * The match and all its actions become National.
 */
public suspend fun NetworkMatch.processMatch(): NetworkMatch =
    copy(actions = actions.map { it.copy(competitionType = CompetitionType.National) },
        competitionType = CompetitionType.National)
