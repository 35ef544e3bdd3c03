/*
 * One static method writes the given consent manager straight into the SettingsFragment field,
 * storing whatever is passed, null included.
 */
package nl.dorvania.android.ui.settings;

import nl.dorvania.android.ads.GoogleMobileAdsConsentManager;

public final class SettingsFragment_MembersInjector {
  public static void injectGoogleMobileAdsConsentManager(SettingsFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
