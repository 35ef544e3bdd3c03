/*
 * Declares chained setters for a video section header: a string id and a callback that takes no
 * arguments.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VideoHeaderModelBuilder {
  VideoHeaderModelBuilder id(CharSequence id);

  VideoHeaderModelBuilder listener(Function0<Unit> listener);
}
