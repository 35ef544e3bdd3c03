/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a ShootOutsFragment.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShootOutsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShootOutsFragment_GeneratedInjector {
  /**
   * The component fills the given fragment's injectable members from bindings it can reach.
   */
  void injectShootOutsFragment(ShootOutsFragment shootOutsFragment);
}
