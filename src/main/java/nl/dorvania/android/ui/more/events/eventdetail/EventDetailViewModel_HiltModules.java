/*
 * Holds the key module for EventDetailViewModel. Both classes have private constructors, so
 * provide() is reached only statically.
 */
package nl.dorvania.android.ui.more.events.eventdetail;

public final class EventDetailViewModel_HiltModules {
  private EventDetailViewModel_HiltModules() {
  }

  /**
   * provide always returns true, so this ViewModel is always listed as available.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
