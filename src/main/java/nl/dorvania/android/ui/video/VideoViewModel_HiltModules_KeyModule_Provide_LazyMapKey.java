/*
 * Holds the fully qualified VideoViewModel class name as a string key.
 */
package nl.dorvania.android.ui.video;

public final class VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.video.VideoViewModel";
}
