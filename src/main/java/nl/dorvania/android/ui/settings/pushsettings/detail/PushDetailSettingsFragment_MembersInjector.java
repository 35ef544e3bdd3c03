/*
 * Assigns a coroutine dispatcher straight to the fragment's defaultDispatcher field, so that field
 * must be visible in this package.
 */
package nl.dorvania.android.ui.settings.pushsettings.detail;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushDetailSettingsFragment_MembersInjector {
  
  public static void injectDefaultDispatcher(PushDetailSettingsFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
