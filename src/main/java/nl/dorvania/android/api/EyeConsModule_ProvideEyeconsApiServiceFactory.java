/*
 * Supplies an EyeconsApiService by taking an OkHttpClient from the injected provider and handing
 * it to EyeConsModule.INSTANCE. Nothing is cached here, so each get() asks both of them again.
 */
package nl.dorvania.android.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class EyeConsModule_ProvideEyeconsApiServiceFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public EyeConsModule_ProvideEyeconsApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EyeconsApiService get() {
    return provideEyeconsApiService(okHttpClientProvider.get());
  }

  public static EyeconsApiService provideEyeconsApiService(OkHttpClient okHttpClient) {
    // A null result from the module throws at once instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(EyeConsModule.INSTANCE.provideEyeconsApiService(okHttpClient));
  }
}
