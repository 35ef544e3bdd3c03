/*
 * Answers OkHttp authentication challenges by refreshing the SSO tokens and retrying the request
 * once. With no legacy API token it does nothing. After one retry, or when the stored tokens are
 * missing, it clears the auth state and users and returns null, so OkHttp stops. Inside a lock it
 * reads the stored state again. If the id token is the same as when the challenge began, it calls
 * the refresh endpoint synchronously, saves the new tokens and retries. If another thread already
 * replaced the token, it retries with that one.
 */
package nl.dorvania.android.api

import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.dorvania.android.api.model.RefreshSsoTokenRequestBody
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.di.PrefsModule
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class AccessTokenAuthenticator(
    private val profileRepository: ProfileRepositoryContract,
    private val apiServiceHolder: ApiServiceHolder,
    private val hockeyPreferences: HockeyPreferences,
    private val legacyPrefs: PrefsModule
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (legacyPrefs.getApiToken().isEmpty()) {
            // Not logged in, pass through
            return null
        }

        // The chain counts this response and its priors: a first challenge gives 1, and a
        // challenge to an already retried request gives 2, which ends here.
        val responseCount = getResponseCount(response)
        if (responseCount > 1) {
            Timber.d("AUTH - EXHAUSTED RETRIES FOR for ${response.request.url}")
            return clearLoggedInStatus()
        }

        // Snapshot taken before locking, compared later to detect a refresh done by another thread
        // while this one waited.
        val authStateAtRequestStart = runBlocking { hockeyPreferences.getAuthState() }
        val initialIdToken = authStateAtRequestStart.idToken
        if (initialIdToken.isBlank()) {
            // Nothing in auth storage, log out
            return clearLoggedInStatus()
        }

        // Locking on the authenticator instance lets only one concurrent challenge refresh at a
        // time; the others then see the changed id token.
        synchronized(this) {
            val authStateBeforeLock = runBlocking { hockeyPreferences.getAuthState() }
            val possiblyNewToken = authStateBeforeLock.idToken
            val refreshToken = authStateBeforeLock.refreshToken

            if (possiblyNewToken.isBlank() || refreshToken.isBlank()) {
                // Tokens absent from store, give up
                return clearLoggedInStatus()
            }

            // A request sent without an Authorization header is not retried, though a
            // missing-token check above may already have logged out.
            if (response.request.header("Authorization") == null) {
                return null
            }

            if (initialIdToken == possiblyNewToken) {
                // We still have the same token, we need to refresh
                val newIdToken: String
                val newAccessToken: String
                val newRefreshToken: String

                val apiService = apiServiceHolder.apiService ?: return clearLoggedInStatus()

                Timber.d("AUTH (LOCK) - REFRESHING TOKEN for ${response.request.url}")
                // execute() blocks the calling OkHttp thread, and the token endpoint comes from
                // the stored auth state.
                val result = apiService.refreshSsoToken(
                    authStateBeforeLock.tokenEndpoint,
                    RefreshSsoTokenRequestBody(
                        client_id = "12",
                        refresh_token = refreshToken
                    )
                ).execute()

                if (result.isSuccessful && result.body() != null) {
                    val resultBody = result.body() ?: return clearLoggedInStatus()

                    newAccessToken = resultBody.accessToken
                    newIdToken = resultBody.idToken
                    newRefreshToken = resultBody.refreshToken

                    // Reads the state again and copies it, so only the three token fields change
                    // and the other stored fields stay as they are.
                    val newAuthState =
                        runBlocking { hockeyPreferences.getAuthState() }.copy(
                            token = newAccessToken,
                            idToken = newIdToken,
                            refreshToken = newRefreshToken
                        )
                    runBlocking {
                        hockeyPreferences.setAuthState(newAuthState)
                    }

                    // The retried request carries the new id token, not the access token, as its
                    // bearer value.
                    return response.request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer ${newAuthState.idToken}")
                        .build()
                } else {
                    return clearLoggedInStatus()
                }
            } else {
                // we have a new token
                return response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer $possiblyNewToken")
                    .build()
            }
        }
    }

    /**
     * The Nothing? type means it always returns null, which lets callers write return
     * clearLoggedInStatus() to reset to a default AuthState, clear all users and stop retrying.
     */
    private fun clearLoggedInStatus(): Nothing? {
        runBlocking {
            hockeyPreferences.setAuthState(AuthState())
            profileRepository.clearAllUsers()
        }
        return null
    }

    // Counts this response together with all of its prior responses
    private fun getResponseCount(response: Response): Int {
        return generateSequence(response) { it.priorResponse }.count()
    }
}
