/*
 * Sets the two injectable fields of a ClubFinderInternationalListFragment, a
 * GoogleMobileAdsConsentManager and a default CoroutineDispatcher; each static method assigns one
 * field, and Dagger calls both while injecting the fragment.
 */
package nl.dorvania.android.ui.clubfinder;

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
public final class ClubFinderInternationalListFragment_MembersInjector {
  // Stores the argument as given; the two setters touch different fields, so their call order does
  // not matter.
  public static void injectGoogleMobileAdsConsentManager(
      ClubFinderInternationalListFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }

  public static void injectDefaultDispatcher(ClubFinderInternationalListFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
