/*
 * Signs every request except device registration. It reads the stored UUID and device API token
 * and hands them to generateSignature, which attaches the signing headers. Without a token the
 * request is sent unsigned.
 */
package nl.dorvania.android.core.network.interceptors

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import nl.melvono.hockey.core.datastore.HockeyPreferences
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class SignatureInterceptor(
    private val hockeyPreferences: HockeyPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.w("Signature interceptor for: ${chain.request().url.encodedPath}")
        // Device registration requests are sent unsigned.
        if (!chain.request().url.encodedPath.contains("device/register")) {
            Timber.w("No register request")
            // Each value is the first emission of its preference flow, read while blocking the
            // OkHttp thread; a missing value becomes an empty string.
            val uuid = runBlocking {
                hockeyPreferences.uuid.first().orEmpty()
            }
            val deviceApiToken = runBlocking {
                hockeyPreferences.deviceApiToken.first().orEmpty()
            }
            val newRequest = if (deviceApiToken.isNotEmpty()) {
                generateSignature(chain.request(), uuid, deviceApiToken)
            } else {
                chain.request()
            }
            return chain.proceed(newRequest)
        } else {
            return chain.proceed(chain.request())
        }
    }
}
