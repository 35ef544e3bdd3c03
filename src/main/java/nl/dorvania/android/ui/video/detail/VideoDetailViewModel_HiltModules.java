/*
 * Groups a static key provider for VideoDetailViewModel; both the outer class and KeyModule have
 * only private constructors, so neither is ever instantiated.
 */
package nl.dorvania.android.ui.video.detail;

public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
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
