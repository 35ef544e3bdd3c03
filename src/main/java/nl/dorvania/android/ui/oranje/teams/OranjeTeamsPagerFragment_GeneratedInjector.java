/*
 * Declares one void method that takes an OranjeTeamsPagerFragment to inject.
 */
package nl.dorvania.android.ui.oranje.teams;

public interface OranjeTeamsPagerFragment_GeneratedInjector {
  void injectOranjeTeamsPagerFragment(OranjeTeamsPagerFragment oranjeTeamsPagerFragment);
}
