/*
 * Runs an OAuth authorization-code flow with PKCE against an OpenID provider and keeps its state
 * in HockeyPreferences. getAuth returns the stored AuthState when one is already prepared.
 * Otherwise it fetches the discovery configuration, creates a fresh verifier, challenge, state and
 * nonce, stores them and returns them. getToken comes after the browser redirect: it reloads that
 * stored state, checks the returned state value, exchanges the code using the stored verifier and
 * saves the tokens, clearing the state on any failure. logOut clears the session, users, auth
 * state, favorite team ids and calendar id.
 */
package nl.dorvania.android.core.data.repository.auth

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.core.network.models.NetworkOAuthConfiguration
import nl.dorvania.android.core.network.models.NetworkSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkSsoTokenResult
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

class AuthRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val hockeyPreferences: HockeyPreferences,
    private val profileRepository: ProfileRepositoryContract,
) : AuthRepositoryContract {

    /**
     * Read once at construction, so every caller of isLoggedInStream shares this one Flow.
     */
    private val isLoggedInStream = hockeyPreferences.isLoggedIn()

    /**
     * Returns the stream telling whether the user is logged in
     */
    override fun isLoggedInStream(): Flow<Boolean> = isLoggedInStream

    /**
     * Retrieve the authorization state
     */
    override suspend fun getAuth(): Result<AuthState> = withContext(ioDispatcher) {
        val authState = hockeyPreferences.getAuthState()
        // A non-empty endpoint is taken to mean a flow was already prepared, and reusing it keeps
        // the verifier and state that getToken checks against.
        if (authState.authorizationEndpoint.isNotEmpty()) {
            return@withContext Result.success(authState)
        }

        val configuration = getConfiguration().getOrElse {
            return@withContext Result.failure(it)
        }

        runCatching {
            // 64 random bytes encode to 86 unpadded characters, 16 bytes to 22 and 8 bytes to 11.
            val verifier = getRandomString(64)
            val challenge = getChallenge(verifier)
            val state = getRandomString(16)
            val nonce = getRandomString(8)
            val authorizationEndpoint = configuration.authorizationEndpoint
            val tokenEndpoint = configuration.tokenEndpoint
            // Gives "openid email profile device".
            val scope = scopes.joinToString(" ")

            val newAuthState = AuthState(
                authorizationEndpoint = authorizationEndpoint,
                tokenEndpoint = tokenEndpoint,
                scopes = scope,
                codeVerifier = verifier,
                codeChallenge = challenge,
                state = state,
                nonce = nonce,
            )
            // Update the auth state.
            hockeyPreferences.setAuthState(newAuthState)

            // Return the auth state
            newAuthState
        }
    }

    /**
     * Exchanges the authorization code for a token
     *
     * @param authCode the code to use
     * @param stateStr the state that must match the stored one
     */
    override suspend fun getToken(authCode: String, stateStr: String): Result<Unit> = withContext(ioDispatcher) {
        val resultGetAuth = getAuth()
        val result = if (resultGetAuth.isFailure) {
            // The non-null assertion holds because isFailure was checked, and this failure also
            // reaches the reset below.
            Result.failure(resultGetAuth.exceptionOrNull()!!)
        } else {
            runCatching {
                val authState = resultGetAuth.getOrThrow()

                // Check the state
                if (authState.state != stateStr) error("State mismatch")

                val networkTokenResult = network.getSsoToken(
                    authState.tokenEndpoint,
                    NetworkSsoTokenRequest(
                        clientId = "YOUR_CLIENT_ID",
                        codeVerifier = authState.codeVerifier!!,
                        redirectUri = "hockey://sso",
                        code = authCode,
                    ),
                )

                // Update the token
                updateToken(networkTokenResult)
                Unit
            }
        }

        // Resetting on any failure keeps a verifier and state used in a failed exchange from
        // staying stored.
        if (result.isFailure) {
            hockeyPreferences.setAuthState(AuthState())
        }

        result
    }

    /**
     * Steps run in this order without catching, so an exception from network.logout propagates
     * before any local data is cleared.
     */
    override suspend fun logOut() {
        // Logout from network
        network.logout()

        // Clear users
        profileRepository.clearAllUsers()

        // Clear auth state
        hockeyPreferences.setAuthState(AuthState())

        // Clear favorite team ids
        hockeyPreferences.setFavoriteTeamIdsToSync(emptyList())

        // Clear calendar
        hockeyPreferences.setMyMatchesCalendarId(-1)
    }

    /**
     * Wraps the discovery call so network errors come back as a failed Result, which getAuth
     * returns unchanged.
     */
    private suspend fun getConfiguration(): Result<NetworkOAuthConfiguration> = suspendRunCatching {
        network.getOAuthConfiguration("https://sso.sportclub.example/.well-known/openid-configuration")
    }

    /**
     * Encodes size random bytes as URL-safe Base64 with no padding or line breaks, so the result
     * can go straight into URLs and request bodies.
     */
    private fun getRandomString(size: Int): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(size)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Builds the PKCE S256 challenge: the SHA-256 digest of the verifier, encoded the same
     * URL-safe way, so its 32 bytes give 43 characters. ISO_8859_1 yields one byte per character
     * of the Base64 alphabet.
     */
    private fun getChallenge(verifier: String): String {
        val algorithm = "SHA-256"
        val charset = Charsets.ISO_8859_1
        val bytes = verifier.toByteArray(charset)
        val messageDigest = MessageDigest.getInstance(algorithm)
        messageDigest.update(bytes)
        val digestBytes = messageDigest.digest()
        return Base64
            .encodeToString(digestBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Rereads the stored state and copies in the three tokens, keeping endpoints and verifier.
     * getToken ignores the returned value.
     */
    private suspend fun updateToken(result: NetworkSsoTokenResult): AuthState {
        val authState = hockeyPreferences.getAuthState()
        val updatedAuthState = authState.copy(
            idToken = result.idToken,
            token = result.accessToken,
            refreshToken = result.refreshToken,
        )
        hockeyPreferences.setAuthState(updatedAuthState)
        return updatedAuthState
    }

    private companion object {
        /**
         * A getter, so each access builds a new array.
         */
        val scopes get() = arrayOf(
            "openid",
            "email",
            "profile",
            "device",
        )
    }
}
