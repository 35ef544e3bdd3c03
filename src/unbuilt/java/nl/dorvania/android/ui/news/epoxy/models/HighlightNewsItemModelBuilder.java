/*
 * Declares the chained setters for a highlighted news row: numeric ids, the ContentItem shown, its
 * category colour, a tablet-image flag and a click callback that receives that item.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.dorvania.android.db.entities.ContentItem;

public interface HighlightNewsItemModelBuilder {
  HighlightNewsItemModelBuilder id(Number... ids);

  HighlightNewsItemModelBuilder item(ContentItem item);

  HighlightNewsItemModelBuilder categoryColor(String categoryColor);

  HighlightNewsItemModelBuilder useTabletImage(boolean useTabletImage);

  HighlightNewsItemModelBuilder listener(
      Function1<? super ContentItem, Unit> listener);
}
