/*
 * Keeps the fully qualified class name of EventItemDetailViewModel in a public static string
 * field.
 */
package nl.dorvania.android.ui.more.events.itemdetail;

public final class EventItemDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel";
}
