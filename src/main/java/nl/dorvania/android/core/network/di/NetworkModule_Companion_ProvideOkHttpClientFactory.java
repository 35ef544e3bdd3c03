/*
 * Builds the base OkHttpClient from an Android Context. The context comes from its provider on
 * each get() and goes straight to the NetworkModule companion, and a null client throws.
 */
package nl.dorvania.android.core.network.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new context lookup happens on every call, so which Context is used depends on the provider
    // bound for it.
    return provideOkHttpClient(contextProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(context));
  }
}
