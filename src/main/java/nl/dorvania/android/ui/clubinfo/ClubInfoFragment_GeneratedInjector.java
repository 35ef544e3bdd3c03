/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a ClubInfoFragment.
 */
package nl.dorvania.android.ui.clubinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubInfoFragment_GeneratedInjector {
  /**
   * Its implementation assigns the fragment's injectable fields, such as its IO dispatcher.
   */
  void injectClubInfoFragment(ClubInfoFragment clubInfoFragment);
}
