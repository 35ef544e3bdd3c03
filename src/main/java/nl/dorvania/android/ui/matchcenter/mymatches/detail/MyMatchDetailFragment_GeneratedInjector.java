/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a MyMatchDetailFragment.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyMatchDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyMatchDetailFragment_GeneratedInjector {
  /**
   * Its implementation fills the fragment's injectable fields, such as its default dispatcher.
   */
  void injectMyMatchDetailFragment(MyMatchDetailFragment myMatchDetailFragment);
}
