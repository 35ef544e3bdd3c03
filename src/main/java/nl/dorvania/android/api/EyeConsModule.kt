/*
 * Builds the Retrofit service for the Eyecons API from a Moshi instance with two date adapters, a
 * copy of the given OkHttp client that logs through Timber, and an RxJava2 call adapter so that
 * calls return Single.
 */
package nl.dorvania.android.api

import com.squareup.moshi.Moshi
import nl.dorvania.android.utils.EyeconsDateTimeAdapter
import nl.dorvania.android.utils.LocalDateAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

object EyeConsModule {

    fun provideEyeconsApiService(okhttpClient: OkHttpClient): EyeconsApiService {
        val moshi = Moshi.Builder()
            .add(LocalDateAdapter())
            .add(EyeconsDateTimeAdapter())
            .build()

        val logger = HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
        // HEADERS logs request and response lines with their headers, but never bodies.
        logger.level = HttpLoggingInterceptor.Level.HEADERS

        // newBuilder starts from the given client's settings, so the logger is added to this copy
        // only.
        val client = okhttpClient.newBuilder()
            .addInterceptor(logger)
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://localhost/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(EyeconsApiService::class.java)

    }
}
