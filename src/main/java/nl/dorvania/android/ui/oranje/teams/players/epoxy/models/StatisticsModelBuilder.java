/*
 * Chainable setters that key a statistics model and give it one player.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import nl.dorvania.android.db.entities.OranjePlayer;

public interface StatisticsModelBuilder {
  StatisticsModelBuilder id(CharSequence key);

  StatisticsModelBuilder player(OranjePlayer player);
}
