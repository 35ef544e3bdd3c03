package nl.dorvania.android.ui.video;

/**
 * Groups a static key provider for VideoViewModel; neither the outer class nor KeyModule can be
 * instantiated, as both constructors are private.
 */
public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the ViewModel's class key carries the meaning, not this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
