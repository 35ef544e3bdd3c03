/*
 * Marks a partial match as National competition; other fields keep their values.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkPartialMatch

public suspend fun NetworkPartialMatch.processMyMatch(): NetworkPartialMatch = copy(
    competitionType = CompetitionType.National
)
