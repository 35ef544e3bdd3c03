/*
 * Sets the two injectable fields of a MainActivity, an IO CoroutineDispatcher and a
 * GoogleMobileAdsConsentManager, with one static assignment method for each, called by Dagger
 * while injecting the activity.
 */
package nl.dorvania.android.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.dorvania.android.ads.GoogleMobileAdsConsentManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector {
  // Direct field write; the two setters touch different fields, so their call order does not
  // matter.
  public static void injectIoDispatcher(MainActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectGoogleMobileAdsConsentManager(MainActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
