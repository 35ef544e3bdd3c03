/*
 * Declares the injection entry point for VideoDetailFragment.
 */
package nl.dorvania.android.ui.video.detail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
