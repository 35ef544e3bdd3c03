/*
 * One static method assigns the given coroutine dispatcher to the fragment's defaultDispatcher
 * field, without checking it.
 */
package nl.dorvania.android.ui.settings.calendar;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CalendarSyncFragment_MembersInjector {
  public static void injectDefaultDispatcher(CalendarSyncFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
