/*
 * Ties a match id and its competition type to a calendar event id.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType

data class MyMatchCalendarEventIdEntity(
    val matchId: Long,
    val calendarEventId: Long,
    val competitionType: CompetitionType,
)
