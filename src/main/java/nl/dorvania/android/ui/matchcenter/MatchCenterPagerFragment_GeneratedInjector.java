/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a MatchCenterPagerFragment.
 */
package nl.dorvania.android.ui.matchcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchCenterPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchCenterPagerFragment_GeneratedInjector {
  /**
   * The component fills the given fragment's injectable members from bindings it can reach.
   */
  void injectMatchCenterPagerFragment(MatchCenterPagerFragment matchCenterPagerFragment);
}
