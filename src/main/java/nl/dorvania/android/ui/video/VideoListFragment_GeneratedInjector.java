/*
 * Declares the injection entry point for VideoListFragment.
 */
package nl.dorvania.android.ui.video;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
