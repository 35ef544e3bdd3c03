/*
 * Holds the fully qualified StandingDetailsViewModel class name as a string key.
 */
package nl.dorvania.android.ui.standing;

public final class StandingDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.standing.StandingDetailsViewModel";
}
