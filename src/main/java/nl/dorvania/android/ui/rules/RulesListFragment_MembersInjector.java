/*
 * One static method writes the given coroutine dispatcher into the fragment's defaultDispatcher
 * field unchanged.
 */
package nl.dorvania.android.ui.rules;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RulesListFragment_MembersInjector {
  public static void injectDefaultDispatcher(RulesListFragment instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
