/*
 * Supplies an OkHttpClient by calling provideOkHttpClient on the HttpModule held since
 * construction, with the Context the provider returns at call time. Nothing is cached, so each
 * get() asks the module again.
 */
package nl.dorvania.android.api;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Provider {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance, Context context) {
    // A null from the module is rejected here rather than handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context));
  }
}
