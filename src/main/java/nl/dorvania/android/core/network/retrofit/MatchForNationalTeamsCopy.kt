/*
 * Sets a match's competition type to National; unlike the variants above, actions keep their own
 * type.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch

public suspend fun NetworkMatch.processNationalMatch(): NetworkMatch = copy(
    competitionType = CompetitionType.National

)
