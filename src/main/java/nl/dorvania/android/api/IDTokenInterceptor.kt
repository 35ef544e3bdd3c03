/*
 * Adds an Authorization Bearer header with the stored ID token to each request passing through
 * this OkHttp interceptor. It sends the request unchanged when that token is blank.
 */
package nl.dorvania.android.api

import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import okhttp3.Interceptor
import okhttp3.Response

class IDTokenInterceptor constructor(private val hockeyPreferences: HockeyPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp thread until the preferences read finishes, because
        // intercept must return synchronously. A default AuthState has an empty idToken, so no
        // header is added.
        val token = runBlocking { hockeyPreferences.getAuthState().idToken }

        with(token) {
            if (isBlank()) {
                return chain.proceed(chain.request())
            } else {
                return chain.proceed(
                    chain
                        .request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer $this")
                        .build()
                )
            }
        }
    }
}
