package nl.dorvania.android.ui.more.events.eventdetail;

/**
 * provide always returns true, so this ViewModel is always listed as available.
 */
public final class EventDetailViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
