/*
 * An OkHttp Authenticator that decides, for each challenged response, whether to retry the request
 * with new credentials or give up by returning null. All state lives in HockeyPreferences, read
 * and written through runBlocking because OkHttp calls authenticate synchronously. Requests to the
 * stored token endpoint and requests retried more than twice end at once. The remaining work runs
 * under a lock. It either reuses a token another thread already refreshed, refreshes via the
 * refresh token, or clears the session. When the response carries X-HAPI-Error or no device token
 * is stored, it re-registers the device instead.
 */
package nl.dorvania.android.core.network.interceptors

import dagger.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.dorvania.android.core.network.models.NetworkRefreshSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkRegisterDevice
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class HockeyAuthenticator(
    private val hockeyPreferences: HockeyPreferences,
    private val network: Lazy<RetroFitHapiNetwork>,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The token endpoint is read first so the exact URL comparison below can spot a challenge
        // on the refresh call itself.
        val tokenEndPoint = runBlocking { hockeyPreferences.getAuthState().tokenEndpoint }

        Timber.d("AUTH: ${response.request.url} / In Device Authenticator ${getResponseCount(response)}")

        // Retrying a challenged refresh would loop, so the session is wiped: auth state reset,
        // favorites emptied, calendar id set to -1, then logout.
        if (response.request.url.toString() == tokenEndPoint) {
            Timber.w("AUTH: ${response.request.url} / We got an 401 on the refresh token request -> bail out")

            runBlocking {
                hockeyPreferences.setAuthState(AuthState())
                hockeyPreferences.setFavoriteTeamIdsToSync(emptyList())
                hockeyPreferences.setMyMatchesCalendarId(-1L)
                network.get().logout()
            }

            // Null makes OkHttp hand the challenged response back to the caller.
            return null
        }

        // The count includes this response, so the first challenge gives 1 and a third challenge
        // after two retries gives 3, which stops here.
        if (getResponseCount(response) > 2) {
            Timber.w("AUTH: ${response.request.url} / Authentication retries exhausted, bailing out")
            // We've tried enough times, give up
            return null
        }

        // Locking on the instance serializes concurrent challenges. A thread that waited finds the
        // idToken already replaced and takes the reuse branch instead of refreshing again.
        synchronized(this) {
            val deviceToken = runBlocking { hockeyPreferences.deviceApiToken.first().orEmpty() }
            val authState = runBlocking { hockeyPreferences.getAuthState() }

            // Without a stored device token, or when the server sends X-HAPI-Error, control skips
            // to device re-registration further down.
            if (response.header("X-HAPI-Error") == null && deviceToken.isNotEmpty()) {
                if (response.request.header("Authorization") != null) {
                    // A mismatch between the sent bearer and the stored idToken means the stored
                    // one is newer.
                    if ("Bearer ${authState.idToken}" != response.request.header("Authorization")) {
                        // Token has been refreshed by another thread, but we now have a new token,
                        // retry request with that one
                        Timber.w("AUTH: ${response.request.url} / Got a new token in the mean time, retry with that one")

                        return response.request.newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer ${authState.idToken}")
                            .build()
                    } else {
                        Timber.w("AUTH: ${response.request.url} / Authorized request, refreshing token")

                        // Without a refresh token there is nothing to exchange, so the request
                        // fails with the original response.
                        if (authState.refreshToken.isBlank()) {
                            Timber.w("AUTH: ${response.request.url} / No refresh token, bailing out")
                            // No refresh token, don't bother
                            return null
                        } else {
                            Timber.w("AUTH: ${response.request.url} / AuthState - Before refresh")
                            // On success refreshBearerToken has already persisted the new state,
                            // so later waiters see the new idToken.
                            val freshToken = refreshBearerToken(authState)
                            if (freshToken.isSuccess) {
                                Timber.w("AUTH: ${response.request.url} / AuthState - After refresh")

                                Timber.w(
                                    """
                        AUTH: ${response.request.url} / 
                        ========================================================================
                        UPDATING REQUEST WITH NEW TOKEN
                        ========================================================================
                    """.trimIndent()
                                )

                                return response.request.newBuilder()
                                    .removeHeader("Authorization")
                                    .addHeader("Authorization", "Bearer ${freshToken.getOrThrow().idToken}")
                                    .build()
                            } else {
                                // A failed Result always carries an exception, so this block runs
                                // and clears the session like the token-endpoint case.
                                freshToken.exceptionOrNull()?.let {
                                    Timber.e(it, "AUTH: ${response.request.url} / Failed refreshing token, bailing out")

                                    // Failed to refresh the tokens, kill the auth state
                                    runBlocking {
                                        hockeyPreferences.setAuthState(AuthState())
                                        hockeyPreferences.setFavoriteTeamIdsToSync(emptyList())
                                        hockeyPreferences.setMyMatchesCalendarId(-1L)
                                        network.get().logout()
                                    }
                                    return null
                                }
                            }
                        }
                    }
                } else {
                    // No authorization request header
                    Timber.w("AUTH: ${response.request.url} / No auth request, clearing auth state")
                    // The session is cleared, and the same request is then retried unchanged
                    // below.
                    runBlocking {
                        hockeyPreferences.setAuthState(AuthState())
                        hockeyPreferences.setFavoriteTeamIdsToSync(emptyList())
                        hockeyPreferences.setMyMatchesCalendarId(-1L)
                        network.get().logout()
                    }
                }

                Timber.w("Resuming request ${response.request.url}")

                // Only the no-Authorization path reaches this point. The original request is
                // returned as is.
                return response.request
            }

            Timber.w("X-HAPI-Error, re-register device")

            // An empty string here means registration failed.
            val token = registerDevice(hockeyPreferences)

            if (token.isEmpty()) {
                Timber.w("Didn't get a token, bailing out")
                return null
            }

            // The device uuid is read again to build the retried request together with the new
            // device token.
            val deviceId = runBlocking { hockeyPreferences.uuid.first().orEmpty() }
            return generateSignature(response.request, deviceId, token)
        }
    }

    /**
     * Builds the registration from the stored uuid and push token, each defaulting to empty. On
     * success it stores and returns the new device token. Any failure is caught, logged and yields
     * an empty string.
     */
    private fun registerDevice(hockeyPreferences: HockeyPreferences): String {
        return runBlocking {
            val deviceId = hockeyPreferences.uuid.first().orEmpty()
            val firebaseToken = hockeyPreferences.pushToken.first().orEmpty()

            var token = ""

            Timber.d("Registering device")
            runCatching {
                NetworkRegisterDevice(
                    uuid = deviceId,
                    os = "Android",
                    push_token = firebaseToken
                )
            }
                .mapCatching { request ->
                    network.get().registerDevice(request)
                }
                .onSuccess {
                    token = it.token
                    hockeyPreferences.setDeviceApiToken(token)

                    Timber.d("Device token stored")
                }
                .onFailure {
                    Timber.e(it, "Failed refreshing token")
                }

            token
        }
    }

    /**
     * Runs in two stages. The first is the network call. The second rethrows that call's failure
     * through getOrThrow, so the returned Result carries the original exception. On success it
     * re-reads the current auth state and copies only the three token fields, so other fields
     * changed since the snapshot survive.
     */
    private fun refreshBearerToken(
        authState: AuthState
    ): Result<AuthState> {
        return runBlocking {
            Timber.w("Refreshing Bearer token")
            val result = runCatching {
                val currentState = authState
                // The stored token endpoint is passed as the token argument.
                network.get().refreshSsoToken(
                    token = authState.tokenEndpoint,
                    request = NetworkRefreshSsoTokenRequest(
                        refresh_token = currentState.refreshToken,
                        client_id = "12"
                    )
                )
            }

            Timber.w("Updating Bearer token")
            runCatching {
                val data = result.getOrThrow()
                val newState = hockeyPreferences.getAuthState().copy(
                    token = data.accessToken,
                    idToken = data.idToken,
                    refreshToken = data.refreshToken
                )
                hockeyPreferences.setAuthState(newState)
                newState
            }
        }
    }

    private fun getResponseCount(response: Response): Int {
        // Walks priorResponse links until null. A response with two earlier attempts yields 3.
        return generateSequence(response) { it.priorResponse }.count()
    }
}
