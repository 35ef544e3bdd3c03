/*
 * Chainable setters for a player info model's keyed id and its OranjePlayer entity.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import nl.dorvania.android.db.entities.OranjePlayer;

public interface PlayerInfoModelBuilder {

  PlayerInfoModelBuilder id(CharSequence key, long id);

  PlayerInfoModelBuilder player(OranjePlayer player);
}
