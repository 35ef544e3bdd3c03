/*
 * Keeps the fully qualified name of OranjeTeamsViewModel in a public static string field.
 */
package nl.dorvania.android.ui.oranje.teams;

public final class OranjeTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel";
}
