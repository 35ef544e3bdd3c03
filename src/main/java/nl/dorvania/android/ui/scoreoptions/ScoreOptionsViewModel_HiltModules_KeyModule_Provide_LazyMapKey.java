/*
 * Keeps the fully qualified name of ScoreOptionsViewModel in a public static string field.
 */
package nl.dorvania.android.ui.scoreoptions;

public final class ScoreOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel";
}
