/*
 * Adds an Authorization bearer header with the stored ID token to each request. The auth state is
 * read with runBlocking because OkHttp calls interceptors synchronously.
 */
package nl.dorvania.android.core.network.interceptors

import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import okhttp3.Interceptor
import okhttp3.Response

class BearerTokenInterceptor(
    private val hockeyPreferences: HockeyPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking {
            hockeyPreferences.getAuthState().idToken
        }

        // With a blank token the request passes through unchanged, so no empty Bearer header is
        // sent.
        if (token.isBlank()) {
            return chain.proceed(chain.request())
        }

        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
