/*
 * Declares a single method that takes a NewsDetailFragment instance as its target.
 */
package nl.dorvania.android.ui.news.detail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
