package nl.dorvania.android.ui.more.events.itemdetail;

/**
 * The value is constant true; only the key's presence matters, never the value.
 */
public final class EventItemDetailViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
