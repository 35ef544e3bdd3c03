/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * members into a ClubMatchesComposeFragment.
 */
package nl.dorvania.android.ui.club.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubMatchesComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubMatchesComposeFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and fills its injectable fields from bindings in the fragment
   * component.
   */
  void injectClubMatchesComposeFragment(ClubMatchesComposeFragment clubMatchesComposeFragment);
}
