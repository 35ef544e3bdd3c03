/*
 * Builds the HTTP stack as plain factory functions on a companion object. provideOkHttpClient
 * makes a base client with a disk cache and a local API interceptor. provideCoreHapiOkHttpClient
 * copies that client through newBuilder and adds the supplied interceptors, an authenticator and
 * logging. The base client arrives through dagger's Lazy, so it is built on the first call to get.
 */
package nl.dorvania.android.core.network.di

import android.content.Context

import dagger.Lazy

import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.network.interceptors.AcceptLanguageInterceptor
import nl.dorvania.android.core.network.interceptors.BearerTokenInterceptor
import nl.dorvania.android.core.network.interceptors.HapiVersionInterceptor
import nl.dorvania.android.core.network.interceptors.HockeyAuthenticator
import nl.dorvania.android.core.network.interceptors.LocalApiInterceptor
import nl.dorvania.android.core.network.interceptors.SignatureInterceptor

import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
public interface NetworkModule {

  public companion object {

    public fun provideEventsBaseUrl(): String = "https://events-api.example/"

    /**
     * Logs full request and response bodies through Timber under the CoreNetwork tag.
     */
    public fun provideLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor { message -> Timber.tag("CoreNetwork").d(message) }
          .apply {
            level = HttpLoggingInterceptor.Level.BODY
            // keep bearer tokens out of the log output
            redactHeader("Authorization")
          }

    public fun provideSignatureInterceptor(hockeyPreferences: HockeyPreferences): Interceptor =
        SignatureInterceptor(hockeyPreferences)

    public fun provideBearerTokenInterceptor(hockeyPreferences: HockeyPreferences): Interceptor =
        BearerTokenInterceptor(hockeyPreferences)

    public fun provideAcceptLanguageInterceptor(): Interceptor =
        AcceptLanguageInterceptor()

    public fun provideHapiVersionInterceptor(): Interceptor =
        HapiVersionInterceptor()

    /**
     * Caches up to 50 MiB of responses in the api_cache folder of the app cache directory.
     */
    public fun provideOkHttpClient(
        context: Context
    ): OkHttpClient =
        OkHttpClient.Builder()
          .cache(
              Cache(
                  directory = context.cacheDir.resolve("api_cache"),
                  maxSize = 50 * 1024 * 1024L // 50 MiB
              )
          )
          .addInterceptor(LocalApiInterceptor())
          .build()

    /**
     * Calling get here builds the lazy base client right away and returns that same instance.
     */
    public fun provideOkHttpCallFactory(client: Lazy<OkHttpClient>): Call.Factory =
        client.get()

    public fun provideCoreHapiOkHttpClient(
        client: Lazy<OkHttpClient>,
        httpLoggingInterceptor: Interceptor,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        hockeyAuthenticator: HockeyAuthenticator
    ): OkHttpClient = client.get().newBuilder().apply {
      // newBuilder keeps LocalApiInterceptor first. The set's interceptors follow in iteration
      // order, and the logger comes last, so it sees the request after they have changed it.
      networkInterceptors.forEach {
        addInterceptor(it)
      }
      authenticator(hockeyAuthenticator)
      addInterceptor(httpLoggingInterceptor)
    }.build()
  }
}
