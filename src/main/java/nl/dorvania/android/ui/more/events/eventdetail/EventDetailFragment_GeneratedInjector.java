/*
 * Declares a single method that takes an EventDetailFragment instance as its target.
 */
package nl.dorvania.android.ui.more.events.eventdetail;

public interface EventDetailFragment_GeneratedInjector {
  void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}
