/*
 * Holds ShootOutsViewModel's fully qualified class name as a string map key for the key module.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class ShootOutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must match the view model's class name exactly, package included.
  public static String lazyClassKeyName = "nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel";
}
