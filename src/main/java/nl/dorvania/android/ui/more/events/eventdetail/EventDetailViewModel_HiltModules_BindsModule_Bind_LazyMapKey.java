/*
 * Holds, in a public static string, the fully qualified class name of EventDetailViewModel.
 */
package nl.dorvania.android.ui.more.events.eventdetail;

public final class EventDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel";
}
