package nl.dorvania.android.ui.scoreoptions;

/**
 * The value is constant true; only the key's presence for ScoreOptionsViewModel matters.
 */
public final class ScoreOptionsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
