/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a TeamListFragment.
 */
package nl.dorvania.android.ui.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamListFragment_GeneratedInjector {
  /**
   * The fragment component's implementation assigns the fragment's injectable members, such as its
   * default dispatcher.
   */
  void injectTeamListFragment(TeamListFragment teamListFragment);
}
