/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a CompetitionFinderListFragment.
 */
package nl.dorvania.android.ui.competitionfinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompetitionFinderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompetitionFinderListFragment_GeneratedInjector {
  /**
   * Its implementation fills the fragment's injectable fields, such as its default dispatcher,
   * from fragment-component bindings.
   */
  void injectCompetitionFinderListFragment(CompetitionFinderListFragment competitionFinderListFragment);
}
