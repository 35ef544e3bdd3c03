/*
 * Declares chained setters for a news ad banner row: a string id, a category id, an Ad Manager ad
 * view and a padding flag. The visibility listener is typed on NewsBannerModel_ and its
 * ViewBindingHolder.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import nl.dorvania.android.utils.epoxy.ViewBindingHolder;

public interface NewsBannerModelBuilder {
  NewsBannerModelBuilder id(CharSequence id);

  NewsBannerModelBuilder categoryId(long categoryId);

  NewsBannerModelBuilder adView(AdManagerAdView adView);

  NewsBannerModelBuilder withPadding(boolean withPadding);

  NewsBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsBannerModel_, ViewBindingHolder> listener);
}
