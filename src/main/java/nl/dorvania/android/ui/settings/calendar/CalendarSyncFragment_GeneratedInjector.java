/*
 * Declares a single method that takes a CalendarSyncFragment instance as its target.
 */
package nl.dorvania.android.ui.settings.calendar;

public interface CalendarSyncFragment_GeneratedInjector {
  void injectCalendarSyncFragment(CalendarSyncFragment calendarSyncFragment);
}
