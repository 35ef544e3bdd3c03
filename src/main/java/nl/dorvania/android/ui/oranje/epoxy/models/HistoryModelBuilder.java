package nl.dorvania.android.ui.oranje.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder helper class that wraps around model to
 * make it easier to assign values.
 *
 */
public interface HistoryModelBuilder {

    HistoryModelBuilder id(CharSequence id);

    /**
     * The callback receives a String.
     */
    HistoryModelBuilder onHistorySelected(Function1<? super String, Unit> onHistorySelected);

    HistoryModelBuilder url(String url);
}
