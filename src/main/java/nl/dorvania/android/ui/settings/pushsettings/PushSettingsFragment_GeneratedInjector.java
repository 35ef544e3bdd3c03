/*
 * Declares one method whose sole parameter is the PushSettingsFragment instance to act on.
 */
package nl.dorvania.android.ui.settings.pushsettings;

public interface PushSettingsFragment_GeneratedInjector {
  void injectPushSettingsFragment(PushSettingsFragment pushSettingsFragment);
}
