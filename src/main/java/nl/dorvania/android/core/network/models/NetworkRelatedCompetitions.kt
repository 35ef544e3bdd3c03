/*
 * Serializable pairing of an optional CompetitionType with a list of related competition ids.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Neither field has a default, so with default Json settings both keys must be present when
 * decoding, even the nullable matchesFor.
 */
@Serializable
data class NetworkRelatedCompetitions(
    val matchesFor: CompetitionType?,
    val competitionIds: List<Long>
)
