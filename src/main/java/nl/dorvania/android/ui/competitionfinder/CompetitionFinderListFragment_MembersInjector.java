/*
 * Assigns the default CoroutineDispatcher field of a CompetitionFinderListFragment; Dagger calls
 * this static helper while injecting that fragment.
 */
package nl.dorvania.android.ui.competitionfinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitionFinderListFragment_MembersInjector {
  // Writes the field directly, so it must stay non-private and in this package.
  public static void injectDefaultDispatcher(CompetitionFinderListFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
