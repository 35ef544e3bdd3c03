package nl.dorvania.android.ui.settings.calendar

/**
 * Enum to determine for which calendar we need to load a list of calendars (phone calendars)
 */
enum class CalendarTarget {
    /**
     * Carried by LoadCalendars to choose which phone-calendar list is loaded.
     */
    MyMatches,
    Favorites
}
