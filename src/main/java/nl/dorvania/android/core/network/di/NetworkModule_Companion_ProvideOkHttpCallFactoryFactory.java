/*
 * Supplies the OkHttp Call.Factory, built from a lazily created OkHttpClient. get() hands the Lazy
 * to the NetworkModule companion, and a null factory throws.
 */
package nl.dorvania.android.core.network.di;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpCallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<Lazy<OkHttpClient>> clientLazyProvider;

  public NetworkModule_Companion_ProvideOkHttpCallFactoryFactory(
      Provider<Lazy<OkHttpClient>> clientLazyProvider) {
    this.clientLazyProvider = clientLazyProvider;
  }

  @Override
  public Call.Factory get() {
    // This class never opens the Lazy itself, so whether the client gets built at this point is up
    // to the module method.
    return provideOkHttpCallFactory(clientLazyProvider.get());
  }

  public static Call.Factory provideOkHttpCallFactory(Lazy<OkHttpClient> clientLazy) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpCallFactory(clientLazy));
  }
}
