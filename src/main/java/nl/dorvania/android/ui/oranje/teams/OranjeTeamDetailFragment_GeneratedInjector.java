/*
 * Declares one void method that takes an OranjeTeamDetailFragment to inject.
 */
package nl.dorvania.android.ui.oranje.teams;

public interface OranjeTeamDetailFragment_GeneratedInjector {
  void injectOranjeTeamDetailFragment(OranjeTeamDetailFragment oranjeTeamDetailFragment);
}
