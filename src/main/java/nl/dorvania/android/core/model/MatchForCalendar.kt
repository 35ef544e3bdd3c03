/*
 * Groups one match's identity, teams, date, status and location into an immutable value.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * Equality compares all seven properties, so the same instant written with different offsets makes
 * two values unequal.
 */
data class MatchForCalendar(
    val id: Long,
    val competitionType: CompetitionType,
    val awayTeam: Team,
    val homeTeam: Team,
    val date: OffsetDateTime,
    val status: MatchStatus,
    val location: Location
)
