/*
 * Bundles status, both teams, score, optional date-time, gender and competition type into one
 * immutable value.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * cancellationMinute, dateTime and gender are nullable but have no defaults, so every caller must
 * pass them, even as null.
 */
data class MatchHeaderData(
    val matchStatus: MatchStatus,
    val cancellationMinute: Int?,
    val homeTeam: BasicTeamInfo,
    val awayTeam: BasicTeamInfo,
    val score: Score,
    val dateTime: OffsetDateTime?,
    val gender: String?,
    val competitionType: CompetitionType
)
