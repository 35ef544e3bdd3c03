/*
 * Keeps the fully qualified name of EventItemDetailViewModel as a public static string field.
 */
package nl.dorvania.android.ui.more.events.itemdetail;

public final class EventItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel";
}
