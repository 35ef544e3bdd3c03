/*
 * One static method assigns the given coroutine dispatcher to the fragment's ioDispatcher field,
 * without checking it.
 */
package nl.dorvania.android.ui.referee_toolkit;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefereeToolkitAssignCardFragment_MembersInjector {
  public static void injectIoDispatcher(RefereeToolkitAssignCardFragment instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
