/*
 * Assigns the default CoroutineDispatcher field of a FeedBackgroundImageFragment; Dagger calls
 * this static helper while injecting that fragment.
 */
package nl.dorvania.android.ui.feed.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackgroundImageFragment_MembersInjector {
  // Writes the field directly, so it must stay non-private and in this package.
  public static void injectDefaultDispatcher(FeedBackgroundImageFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
