/*
 * Declares one method whose sole parameter is the RefereeToolkitAssignCardFragment instance to act
 * on.
 */
package nl.dorvania.android.ui.referee_toolkit;

public interface RefereeToolkitAssignCardFragment_GeneratedInjector {
  void injectRefereeToolkitAssignCardFragment(RefereeToolkitAssignCardFragment refereeToolkitAssignCardFragment);
}
