package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Exchanges the authorization code for tokens (PKCE), sent to the token endpoint.
 */
@Serializable
data class NetworkSsoTokenRequest(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("code_verifier")
    val codeVerifier: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    val code: String,
)
