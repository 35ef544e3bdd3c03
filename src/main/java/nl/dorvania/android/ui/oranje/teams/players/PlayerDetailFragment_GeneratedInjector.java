/*
 * Declares a single method that takes a PlayerDetailFragment to inject.
 */
package nl.dorvania.android.ui.oranje.teams.players;

public interface PlayerDetailFragment_GeneratedInjector {
  public abstract void injectPlayerDetailFragment(final PlayerDetailFragment playerDetailFragment);
}
