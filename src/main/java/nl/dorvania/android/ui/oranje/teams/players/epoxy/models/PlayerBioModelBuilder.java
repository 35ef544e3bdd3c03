/*
 * Chainable setters for a bio model's keyed id and bio text.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

public interface PlayerBioModelBuilder {

  PlayerBioModelBuilder id(CharSequence key, long id);

  PlayerBioModelBuilder bio(String bio);
}
