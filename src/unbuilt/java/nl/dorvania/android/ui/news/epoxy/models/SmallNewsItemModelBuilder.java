/*
 * Declares chained setters for a compact news row: numeric ids, the ContentItem, its category
 * colour and a click callback that receives that item, with no tablet-image flag.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.dorvania.android.db.entities.ContentItem;

public interface SmallNewsItemModelBuilder {
  SmallNewsItemModelBuilder id(Number... ids);

  SmallNewsItemModelBuilder item(ContentItem item);

  SmallNewsItemModelBuilder categoryColor(String categoryColor);

  SmallNewsItemModelBuilder listener(
      Function1<? super ContentItem, Unit> listener);
}
