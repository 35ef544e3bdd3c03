/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * an EventListFragment.
 */
package nl.dorvania.android.ui.more.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventListFragment_GeneratedInjector {
  /**
   * The component fills the given fragment's injectable members from bindings it can reach.
   */
  void injectEventListFragment(EventListFragment eventListFragment);
}
