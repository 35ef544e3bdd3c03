/*
 * Declares one method whose sole parameter is the OranjeTeamsComposeFragment to act on.
 */
package nl.dorvania.android.ui.oranje.teams;

public interface OranjeTeamsComposeFragment_GeneratedInjector {
  void injectOranjeTeamsComposeFragment(OranjeTeamsComposeFragment oranjeTeamsComposeFragment);
}
