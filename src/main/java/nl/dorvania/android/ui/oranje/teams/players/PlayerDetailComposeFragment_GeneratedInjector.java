/*
 * Declares one method whose sole parameter is the PlayerDetailComposeFragment to act on.
 */
package nl.dorvania.android.ui.oranje.teams.players;

public interface PlayerDetailComposeFragment_GeneratedInjector {
  void injectPlayerDetailComposeFragment(PlayerDetailComposeFragment playerDetailComposeFragment);
}
