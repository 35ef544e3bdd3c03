/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a ClubFinderListFragment.
 */
package nl.dorvania.android.ui.clubfinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubFinderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubFinderListFragment_GeneratedInjector {
  /**
   * Its implementation assigns the fragment's injectable fields from fragment-component bindings.
   */
  void injectClubFinderListFragment(ClubFinderListFragment clubFinderListFragment);
}
