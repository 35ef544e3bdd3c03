/*
 * A namespace for the Hilt key module of ScoreOptionsViewModel. Its private constructor keeps it
 * from being instantiated.
 */
package nl.dorvania.android.ui.scoreoptions;

public final class ScoreOptionsViewModel_HiltModules {
  private ScoreOptionsViewModel_HiltModules() {
  }

  /**
   * The value is constant true; only the key's presence for ScoreOptionsViewModel matters.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
