/*
 * One static method assigns the given consent manager directly to the NewsDetailFragment field,
 * with no check, so null is stored unchanged.
 */
package nl.dorvania.android.ui.news.detail;

import nl.dorvania.android.ads.GoogleMobileAdsConsentManager;

public final class NewsDetailFragment_MembersInjector {
  public static void injectGoogleMobileAdsConsentManager(NewsDetailFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
