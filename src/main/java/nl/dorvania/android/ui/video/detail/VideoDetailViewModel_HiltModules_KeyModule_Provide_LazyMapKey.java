/*
 * Holds the fully qualified VideoDetailViewModel class name as a string key.
 */
package nl.dorvania.android.ui.video.detail;

public final class VideoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.dorvania.android.ui.video.detail.VideoDetailViewModel";
}
