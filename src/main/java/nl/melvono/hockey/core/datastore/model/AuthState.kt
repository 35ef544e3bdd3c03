/*
 * Holds serializable OAuth state: endpoints, tokens, scopes and PKCE values. Every field defaults
 * to an empty string or null, so a new instance carries no tokens.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthState(
    val authorizationEndpoint: String = "",
    val tokenEndpoint: String = "",
    val token: String = "",
    val idToken: String = "",
    val refreshToken: String = "",
    val scopes: String = "",
    val codeVerifier: String? = null,
    val codeChallenge: String? = null,
    val nonce: String? = null,
    val state: String? = null,
)
