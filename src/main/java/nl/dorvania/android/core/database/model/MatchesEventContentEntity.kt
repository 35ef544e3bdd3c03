/*
 * Serializable event content naming a competition type and competition ids whose matches it
 * covers, with a navigation flag and an optional location filter.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.CompetitionType

@Serializable
@SerialName("matches")
data class MatchesEventContentEntity(
    override val id: Long,
    val matchesFor: CompetitionType,
    val competitionIds: List<Long>,
    val showNavigation: Boolean,
    val locationFilter: String? = null,
): EventContentEntity
