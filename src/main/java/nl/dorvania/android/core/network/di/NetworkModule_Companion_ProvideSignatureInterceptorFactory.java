/*
 * Builds the request-signing interceptor from HockeyPreferences. get() resolves the preferences
 * and passes them to the NetworkModule companion, and a null interceptor throws a
 * NullPointerException.
 */
package nl.dorvania.android.core.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.melvono.hockey.core.datastore.HockeyPreferences;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvideSignatureInterceptorFactory implements Provider<Interceptor> {
  private final Provider<HockeyPreferences> preferencesProvider;

  public NetworkModule_Companion_ProvideSignatureInterceptorFactory(
      Provider<HockeyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are resolved on every get(), so repeated calls may receive a different
    // HockeyPreferences unless its provider is scoped.
    return provideSignatureInterceptor(preferencesProvider.get());
  }

  public static Interceptor provideSignatureInterceptor(HockeyPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSignatureInterceptor(preferences));
  }
}
