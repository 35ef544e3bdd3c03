/*
 * Holds ClubMatchesViewModel's class name as a string map key for the key module.
 */
package nl.dorvania.android.ui.club.matches;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class ClubMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must match the view model's fully qualified class name exactly.
  public static String lazyClassKeyName = "nl.dorvania.android.ui.club.matches.ClubMatchesViewModel";
}
