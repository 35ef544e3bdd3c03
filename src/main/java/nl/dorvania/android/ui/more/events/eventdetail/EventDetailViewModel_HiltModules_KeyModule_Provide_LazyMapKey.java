/*
 * Holds, in a public static string, the fully qualified name of the EventDetailViewModel class.
 */
package nl.dorvania.android.ui.more.events.eventdetail;

public final class EventDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel";
}
