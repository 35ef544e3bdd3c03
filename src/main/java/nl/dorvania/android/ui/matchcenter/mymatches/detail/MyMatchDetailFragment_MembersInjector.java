/*
 * Assigns the default CoroutineDispatcher field of a MyMatchDetailFragment; Dagger calls this
 * static helper while injecting that fragment.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMatchDetailFragment_MembersInjector {
  // Writes the field directly, so it must stay non-private and in this package.
  public static void injectDefaultDispatcher(MyMatchDetailFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
