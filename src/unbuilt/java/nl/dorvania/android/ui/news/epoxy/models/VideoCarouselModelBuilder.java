/*
 * Declares chained setters for a video carousel row: child models, a string id, how many children
 * fit on screen, and padding in dp.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface VideoCarouselModelBuilder {
  VideoCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  VideoCarouselModelBuilder id(CharSequence id);

  VideoCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  VideoCarouselModelBuilder paddingDp(int paddingDp);
}
