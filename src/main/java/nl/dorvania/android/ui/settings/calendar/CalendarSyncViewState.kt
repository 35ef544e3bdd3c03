/*
 * Immutable Mavericks state for calendar sync: login and sync flags, the chosen my-matches
 * calendar, favorite teams, the candidate calendar lists and the last sync time.
 */
package nl.dorvania.android.ui.settings.calendar

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.model.TeamCalendarInfo
import nl.dorvania.android.model.CalendarModel
import org.threeten.bp.LocalDateTime

/**
 * Both calendar lists start as null rather than empty, and the my-matches calendar id starts at
 * -1.
 */
data class CalendarSyncViewState(
    val isLoggedIn: Boolean = false,
    val noResults: Boolean = false,
    val myMatchesCalendarId: Long = -1,
    val myMatchesCalendarName: String = "",
    val favorites: List<TeamCalendarInfo> = emptyList(),
    val calendarsMyMatches: List<CalendarModel>? = null,
    val calendarsFavorites: List<CalendarModel>? = null,
    val lastCalendarSync: LocalDateTime? = null,
    val syncInProgress: Boolean = false
) : MavericksState
