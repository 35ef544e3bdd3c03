/*
 * Supplies the base URL string for events from the NetworkModule companion; a null URL throws
 * rather than being injected.
 */
package nl.dorvania.android.core.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_Companion_ProvideEventsBaseUrlFactory implements Provider<String> {
  @Override
  public String get() {
    return provideEventsBaseUrl();
  }

  public static String provideEventsBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideEventsBaseUrl());
  }
}
