package nl.dorvania.android.ui.oranje.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder helper class that wraps around model to
 * make it easier to assign values.
 *
 */
public interface CallToActionModelBuilder {

    /**
     * Each setter returns the builder so calls chain. Callers outside the model can set only these
     * values.
     */
    CallToActionModelBuilder id(CharSequence id);

    /**
     * The callback receives a String.
     */
    CallToActionModelBuilder onCtaClicked(Function1<? super String, Unit> onCtaClicked);

    CallToActionModelBuilder url(String url);

    CallToActionModelBuilder imageId(Integer imageId);
}
