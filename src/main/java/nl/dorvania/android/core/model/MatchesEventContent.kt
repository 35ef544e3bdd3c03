/*
 * Event content for matches of one competition type, grouped by date.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import org.threeten.bp.LocalDate

/**
 * The private id still counts in equality; matches and links default to empty, while
 * locationFilter has no default.
 */
data class MatchesEventContent(
    private val id: Long,
    val matchesFor: CompetitionType,
    val competitionIds: List<Long>,
    val showNavigation: Boolean,
    val matches: Map<LocalDate, List<PartialMatch>> = emptyMap(),
    val links: List<CompetitionLink> = emptyList(),
    val locationFilter: String?
) : EventContent
