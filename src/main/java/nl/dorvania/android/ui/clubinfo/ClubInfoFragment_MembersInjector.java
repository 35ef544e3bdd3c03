/*
 * Assigns the IO CoroutineDispatcher field of a ClubInfoFragment; Dagger calls this static helper
 * during injection.
 */
package nl.dorvania.android.ui.clubinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubInfoFragment_MembersInjector {
  // Writes the field directly, so it must stay non-private.
  public static void injectIoDispatcher(ClubInfoFragment instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
