/*
 * Holds, in a public static string, the fully qualified class name of OranjeTeamsViewModel.
 */
package nl.dorvania.android.ui.oranje.teams;

public final class OranjeTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel";
}
