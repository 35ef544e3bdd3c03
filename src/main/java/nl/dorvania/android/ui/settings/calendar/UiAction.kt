/*
 * A closed set of actions for the calendar sync UI, each carrying only the data its step needs.
 */
package nl.dorvania.android.ui.settings.calendar

import nl.dorvania.android.core.model.Team

sealed class UiAction {
    data class LoadCalendars(val target: CalendarTarget) : UiAction()

    /**
     * Links one team to a calendar chosen by id, with the calendar name kept alongside.
     */
    data class EnableSyncForTeam(val team: Team, val calendarId: Long, val calendarName: String) : UiAction()
    data class EnableSyncForMyMatches(val calendarId: Long, val calendarName: String) : UiAction()
    data object Sync : UiAction()

    data object ClearCalendarList : UiAction() // Clears list of calendars
}
