package nl.dorvania.android.ui.oranje.epoxy.models;

/**
 * Generated builder helper class that wraps around model to
 * make it easier to assign values.
 *
 */
public interface HeaderModelBuilder {

    HeaderModelBuilder id(CharSequence id);

    /**
     * This builds the id from a text key plus a number.
     */
    HeaderModelBuilder id(CharSequence key1, long key2);

    HeaderModelBuilder title(String title);
}
