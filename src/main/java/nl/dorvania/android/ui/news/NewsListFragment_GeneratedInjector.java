/*
 * Declares a single method that takes a NewsListFragment instance as its target.
 */
package nl.dorvania.android.ui.news;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
