package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkPartialMatch

/**
 * Only competitionType is overridden to International; every other field keeps the value from the
 * passed match.
 */
internal suspend fun internationalMatchCopy(networkPartialMatches: NetworkPartialMatch): NetworkPartialMatch {
    return networkPartialMatches.copy(
        competitionType = CompetitionType.International
    )
}
