/*
 * Assembles the OkHttpClient for the core API from four inputs: a deferred domain client, the
 * signature interceptor, a set of extra interceptors and the HockeyAuthenticator. get() resolves
 * all four from their providers and hands them to the NetworkModule companion, which builds the
 * client. A null client from the module throws a NullPointerException.
 */
package nl.dorvania.android.core.network.di;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import nl.dorvania.android.core.network.interceptors.HockeyAuthenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideCoreHapiOkHttpClientFactory implements Provider<OkHttpClient> {
  /**
   * Lazy defers building the domain client until something calls get() on it; this class never
   * does so itself.
   */
  private final Provider<Lazy<OkHttpClient>> domainOkHttpClientProvider;

  private final Provider<Interceptor> signatureInterceptorProvider;

  /**
   * The whole set is passed on as one collection, and any ordering the interceptors need is left
   * to the module method.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<HockeyAuthenticator> hockeyAuthenticatorProvider;

  public NetworkModule_Companion_ProvideCoreHapiOkHttpClientFactory(
      Provider<Lazy<OkHttpClient>> domainOkHttpClientProvider,
      Provider<Interceptor> signatureInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<HockeyAuthenticator> hockeyAuthenticatorProvider) {
    this.domainOkHttpClientProvider = domainOkHttpClientProvider;
    this.signatureInterceptorProvider = signatureInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.hockeyAuthenticatorProvider = hockeyAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are queried on every call, and only the domain client stays unbuilt
    // behind its Lazy.
    return provideCoreHapiOkHttpClient(domainOkHttpClientProvider.get(), signatureInterceptorProvider.get(), interceptorsProvider.get(), hockeyAuthenticatorProvider.get());
  }

  public static OkHttpClient provideCoreHapiOkHttpClient(Lazy<OkHttpClient> domainOkHttpClient,
      Interceptor signatureInterceptor, Set<Interceptor> interceptors,
      HockeyAuthenticator hockeyAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCoreHapiOkHttpClient(domainOkHttpClient, signatureInterceptor, interceptors, hockeyAuthenticator));
  }
}
