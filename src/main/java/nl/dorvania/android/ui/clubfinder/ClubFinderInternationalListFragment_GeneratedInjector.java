/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a ClubFinderInternationalListFragment.
 */
package nl.dorvania.android.ui.clubfinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubFinderInternationalListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubFinderInternationalListFragment_GeneratedInjector {
  /**
   * Its implementation sets the fragment's injectable fields, including the consent manager and
   * dispatcher assigned by the members injector.
   */
  void injectClubFinderInternationalListFragment(ClubFinderInternationalListFragment clubFinderInternationalListFragment);
}
