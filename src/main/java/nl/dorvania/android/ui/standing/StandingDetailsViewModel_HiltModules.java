/*
 * Holds a key module whose static provide method supplies a boolean entry for
 * StandingDetailsViewModel; the outer class has only a private constructor.
 */
package nl.dorvania.android.ui.standing;

public final class StandingDetailsViewModel_HiltModules {
  private StandingDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * Always returns true; the ViewModel's class key carries the meaning, not this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
