/*
 * Builds the bearer-token interceptor from HockeyPreferences. get() resolves the preferences and
 * passes them to the NetworkModule companion, and a null interceptor throws.
 */
package nl.dorvania.android.core.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.melvono.hockey.core.datastore.HockeyPreferences;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvideBearerTokenInterceptorFactory implements Provider<Interceptor> {
  private final Provider<HockeyPreferences> preferencesProvider;

  public NetworkModule_Companion_ProvideBearerTokenInterceptorFactory(
      Provider<HockeyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are fetched from their provider on every get(), so whether each interceptor
    // shares one HockeyPreferences instance depends on that provider's scope.
    return provideBearerTokenInterceptor(preferencesProvider.get());
  }

  public static Interceptor provideBearerTokenInterceptor(HockeyPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBearerTokenInterceptor(preferences));
  }
}
