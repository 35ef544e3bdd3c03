/*
 * Immutable record of one calendar entry, with start and end held as UTC local date-times and the
 * id of the target calendar.
 */
package nl.dorvania.android.utils

import org.threeten.bp.LocalDateTime

data class CalendarEvent(
    val title: String,
    val isAllDay: Boolean,
    val startDateTimeUTC: LocalDateTime,
    val endDateTimeUTC: LocalDateTime,
    val location: String,
    val description: String,
    val calendarId: Long
)
