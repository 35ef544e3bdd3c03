/*
 * One static method sets the fragment's defaultDispatcher field to the given coroutine dispatcher,
 * storing any value passed.
 */
package nl.dorvania.android.ui.settings.pushsettings;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushSettingsFragment_MembersInjector {
  public static void injectDefaultDispatcher(PushSettingsFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
