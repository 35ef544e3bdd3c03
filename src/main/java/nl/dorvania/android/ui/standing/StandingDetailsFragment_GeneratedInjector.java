/*
 * Declares the injection entry point for StandingDetailsFragment.
 */
package nl.dorvania.android.ui.standing;

public interface StandingDetailsFragment_GeneratedInjector {
  void injectStandingDetailsFragment(StandingDetailsFragment standingDetailsFragment);
}
