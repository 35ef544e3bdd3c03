/*
 * Declares the injection entry point for PushDetailSettingsFragment.
 */
package nl.dorvania.android.ui.settings.pushsettings.detail;

public interface PushDetailSettingsFragment_GeneratedInjector {
  void injectPushDetailSettingsFragment(PushDetailSettingsFragment pushDetailSettingsFragment);
}
