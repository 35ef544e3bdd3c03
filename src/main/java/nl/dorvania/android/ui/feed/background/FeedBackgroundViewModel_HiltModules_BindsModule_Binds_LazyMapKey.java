/*
 * Holds FeedBackgroundViewModel's class name as a string map key for the binds module.
 */
package nl.dorvania.android.ui.feed.background;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class FeedBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must match the view model's fully qualified class name exactly.
  public static String lazyClassKeyName = "nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel";
}
