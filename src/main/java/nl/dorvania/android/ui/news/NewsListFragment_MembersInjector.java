/*
 * One static method writes the given consent manager straight into the NewsListFragment field,
 * storing whatever is passed, null included.
 */
package nl.dorvania.android.ui.news;

import nl.dorvania.android.ads.GoogleMobileAdsConsentManager;

public final class NewsListFragment_MembersInjector {
  public static void injectGoogleMobileAdsConsentManager(NewsListFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
