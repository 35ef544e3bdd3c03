/*
 * Supplies the interceptor that deals with the API version from the NetworkModule companion; it
 * has no dependencies, and a null result throws.
 */
package nl.dorvania.android.core.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvideHapiVersionInterceptorFactory implements Provider<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHapiVersionInterceptor();
  }

  public static Interceptor provideHapiVersionInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHapiVersionInterceptor());
  }
}
