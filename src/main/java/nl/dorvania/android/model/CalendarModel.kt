/*
 * Pairs a calendar's numeric id with its name as an immutable value.
 */
package nl.dorvania.android.model

data class CalendarModel(
        val calendarId: Long,
        val calendarName: String
)
