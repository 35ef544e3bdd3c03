/*
 * Declares chained setters for a news category footer row: a string id, the ContentCategory and a
 * callback that receives that category.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.dorvania.android.db.entities.ContentCategory;

public interface NewsCategoryFooterModelBuilder {
  NewsCategoryFooterModelBuilder id(CharSequence id);

  NewsCategoryFooterModelBuilder category(ContentCategory category);

  NewsCategoryFooterModelBuilder listener(
      Function1<? super ContentCategory, Unit> listener);
}
