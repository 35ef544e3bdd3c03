package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OpenID discovery document; only the two endpoints the sign-in flow needs are read.
 */
@Serializable
data class NetworkOAuthConfiguration(
    @SerialName("authorization_endpoint")
    val authorizationEndpoint: String,
    @SerialName("token_endpoint")
    val tokenEndpoint: String,
)
