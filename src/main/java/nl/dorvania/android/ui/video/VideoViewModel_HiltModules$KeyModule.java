package nl.dorvania.android.ui.video;

public final class VideoViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; the ViewModel's class key carries the meaning, not this value.
   */
  public static boolean provide() {
    return true;
  }
}
