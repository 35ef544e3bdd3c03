package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Represents a mapping between the local database and the calendar event id on the device calendar,
 * via the specific matchId for a specific competition type.
 */
data class MatchCalendarEventIdEntity(
    val matchId: Long,
    val calendarEventId: Long,
    val competitionType: CompetitionType,
)
