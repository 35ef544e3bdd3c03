/*
 * Adds the device language to every request.
 */
package nl.dorvania.android.core.network.interceptors

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device language, e.g. "nl-NL", so the API can answer in it.
 */
class AcceptLanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any existing value. The locale is read per request, so a language change
        // reaches the next call.
        val request = chain.request().newBuilder()
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
