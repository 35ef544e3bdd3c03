/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a ClubDetailFragment.
 */
package nl.dorvania.android.ui.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubDetailFragment_GeneratedInjector {
  /**
   * The component fills the given fragment's injectable members from bindings it can reach.
   */
  void injectClubDetailFragment(ClubDetailFragment clubDetailFragment);
}
