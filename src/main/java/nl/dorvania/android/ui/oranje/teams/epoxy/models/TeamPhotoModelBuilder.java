/*
 * Chainable setters for a team photo model's id and photo text.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.models;

public interface TeamPhotoModelBuilder {
  TeamPhotoModelBuilder id(CharSequence id);
  TeamPhotoModelBuilder photo(String photo);
}
