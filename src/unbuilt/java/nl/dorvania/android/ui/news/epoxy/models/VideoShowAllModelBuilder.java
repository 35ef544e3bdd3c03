/*
 * Declares a builder type for a video show-all row that has no setters.
 */
package nl.dorvania.android.ui.news.epoxy.models;

public interface VideoShowAllModelBuilder {
}
