/*
 * Declares a single method that takes a PouleMatchListFragment instance as its target.
 */
package nl.dorvania.android.ui.pouleCompetition.match_list;

public interface PouleMatchListFragment_GeneratedInjector {
  void injectPouleMatchListFragment(PouleMatchListFragment pouleMatchListFragment);
}
