/*
 * Assigns a CoroutineDispatcher to a TeamListFragment field; Dagger calls this static helper while
 * injecting that fragment.
 */
package nl.dorvania.android.ui.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamListFragment_MembersInjector {
  // Writes the field directly, so that field must stay non-private and in this package.
  public static void injectDefaultDispatcher(TeamListFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
