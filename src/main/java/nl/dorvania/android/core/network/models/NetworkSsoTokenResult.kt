/*
 * Holds the access, ID and refresh tokens read from snake_case JSON keys; a missing key decodes to
 * an empty string.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSsoTokenResult(
    @SerialName("access_token")
    val accessToken: String = "",
    @SerialName("id_token")
    val idToken: String = "",
    @SerialName("refresh_token")
    val refreshToken: String = "",
)
