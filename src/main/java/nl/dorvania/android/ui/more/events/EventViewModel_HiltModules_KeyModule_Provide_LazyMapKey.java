/*
 * Holds EventViewModel's class name as a string map key for the key module.
 */
package nl.dorvania.android.ui.more.events;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class EventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must match the class name exactly.
  public static String lazyClassKeyName = "nl.dorvania.android.ui.more.events.EventViewModel";
}
