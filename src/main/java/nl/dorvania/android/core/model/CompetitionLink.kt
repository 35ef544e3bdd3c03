package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType

/**
 * A link from event match content to one of its competitions.
 */
data class CompetitionLink(
    val competitionId: Long,
    val competitionName: String,
    val competitionType: CompetitionType,
)
