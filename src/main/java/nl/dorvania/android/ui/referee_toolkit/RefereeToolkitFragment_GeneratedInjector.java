/*
 * Declares a single method that takes a RefereeToolkitFragment instance as its target.
 */
package nl.dorvania.android.ui.referee_toolkit;

public interface RefereeToolkitFragment_GeneratedInjector {
  void injectRefereeToolkitFragment(RefereeToolkitFragment refereeToolkitFragment);
}
