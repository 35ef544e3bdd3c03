/*
 * Groups the key provider for EventItemDetailViewModel. Neither the outer nor the nested class can
 * be instantiated; provide is only called statically.
 */
package nl.dorvania.android.ui.more.events.itemdetail;

public final class EventItemDetailViewModel_HiltModules {
  private EventItemDetailViewModel_HiltModules() {
  }

  /**
   * The value is constant true; only the key's presence matters, never the value.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
