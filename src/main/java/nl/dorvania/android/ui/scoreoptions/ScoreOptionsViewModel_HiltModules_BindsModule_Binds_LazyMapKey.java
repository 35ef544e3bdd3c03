/*
 * Holds, in a public static string, the fully qualified class name of ScoreOptionsViewModel.
 */
package nl.dorvania.android.ui.scoreoptions;

public final class ScoreOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel";
}
