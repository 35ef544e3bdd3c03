package nl.dorvania.android.ui.standing;

public final class StandingDetailsViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; the ViewModel's class key carries the meaning, not this value.
   */
  public static boolean provide() {
    return true;
  }
}
