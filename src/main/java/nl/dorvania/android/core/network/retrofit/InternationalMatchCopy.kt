package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkPartialMatch

/**
 * Only competitionType is overridden to International; every other field keeps the value from the
 * receiver.
 */
internal suspend fun NetworkPartialMatch.processUpcomingMatch(): NetworkPartialMatch {
    return copy(
        competitionType = CompetitionType.International
    )
}
