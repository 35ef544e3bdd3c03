/*
 * Supplies the Accept-Language interceptor from the NetworkModule companion. It takes no
 * dependencies, and a null result from the module throws a NullPointerException.
 */
package nl.dorvania.android.core.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvideAcceptLanguageInterceptorFactory implements Provider<Interceptor> {
  @Override
  public Interceptor get() {
    return provideAcceptLanguageInterceptor();
  }

  public static Interceptor provideAcceptLanguageInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAcceptLanguageInterceptor());
  }
}
