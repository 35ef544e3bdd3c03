/*
 * Reroutes requests to a local server when the setting holds a URL.
 */
package nl.dorvania.android.core.network.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points every API of the app at one local server: the system property
 * `hockey.localApi`, for example `http://127.0.0.1:8080`. Then `https://host/path?query` is sent to
 * `http://127.0.0.1:8080/host/path?query`. Unset (the default), every request goes to its URL as written.
 */
class LocalApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read per request, so changes apply at once; a value that is not a URL turns rerouting
        // off.
        val local = System.getProperty(SETTING)?.toHttpUrlOrNull()
        // Requests already aimed at the local server pass through unchanged rather than being
        // nested again.
        if (local == null || (request.url.host == local.host && request.url.port == local.port)) {
            return chain.proceed(request)
        }
        // The original scheme and port are dropped; only the host survives, as a path segment.
        val url = local.newBuilder()
            .addPathSegment(request.url.host)
            .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val SETTING = "hockey.localApi"
    }
}
