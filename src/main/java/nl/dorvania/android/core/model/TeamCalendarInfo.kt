/*
 * Immutable value pairing a Team with a calendar's numeric id and name.
 */
package nl.dorvania.android.core.model

data class TeamCalendarInfo(val team: Team, val calendarId: Long, val calendarName: String)
