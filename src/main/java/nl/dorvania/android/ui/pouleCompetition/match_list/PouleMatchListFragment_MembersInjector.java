/*
 * One static method sets the fragment's defaultDispatcher field to the given coroutine dispatcher,
 * storing any value passed.
 */
package nl.dorvania.android.ui.pouleCompetition.match_list;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PouleMatchListFragment_MembersInjector {
  public static void injectDefaultDispatcher(PouleMatchListFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
