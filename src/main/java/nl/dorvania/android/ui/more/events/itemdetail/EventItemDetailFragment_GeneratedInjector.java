/*
 * Declares one method whose sole parameter is the EventItemDetailFragment to act on.
 */
package nl.dorvania.android.ui.more.events.itemdetail;

public interface EventItemDetailFragment_GeneratedInjector {
  void injectEventItemDetailFragment(EventItemDetailFragment eventItemDetailFragment);
}
