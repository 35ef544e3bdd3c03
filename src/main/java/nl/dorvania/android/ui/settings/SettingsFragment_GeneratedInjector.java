/*
 * Declares one method whose sole parameter is the SettingsFragment instance to act on.
 */
package nl.dorvania.android.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
