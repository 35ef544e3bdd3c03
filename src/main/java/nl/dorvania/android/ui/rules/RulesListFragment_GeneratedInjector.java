/*
 * Declares one method whose sole parameter is the RulesListFragment to act on.
 */
package nl.dorvania.android.ui.rules;

public interface RulesListFragment_GeneratedInjector {
  void injectRulesListFragment(RulesListFragment rulesListFragment);
}
