/*
 * Declares chained setters for a news category row: numeric ids and its ContentCategory.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import nl.dorvania.android.db.entities.ContentCategory;

public interface NewsCategoryModelBuilder {
  NewsCategoryModelBuilder id(Number... ids);

  NewsCategoryModelBuilder category(ContentCategory category);
}
