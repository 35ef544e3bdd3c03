/*
 * OkHttp interceptor that adds the fixed X-HAPI-Version header to every request it sees.
 */
package nl.dorvania.android.core.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the HAPI which version of its API this app speaks.
 */
class HapiVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value a call set itself, so every request carries HAPI_VERSION.
        val request = chain.request().newBuilder()
            .header("X-HAPI-Version", HAPI_VERSION)
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val HAPI_VERSION = "1"
    }
}
