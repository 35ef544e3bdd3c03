/*
 * Declares a Hilt entry point in the fragment component, which that component implements to inject
 * a FeedBackgroundImageFragment.
 */
package nl.dorvania.android.ui.feed.background;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackgroundImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedBackgroundImageFragment_GeneratedInjector {
  /**
   * Its implementation fills the fragment's injectable fields, such as its default dispatcher,
   * from fragment-component bindings.
   */
  void injectFeedBackgroundImageFragment(FeedBackgroundImageFragment feedBackgroundImageFragment);
}
