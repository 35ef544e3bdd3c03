/*
 * Carries a client id and refresh token, with grant_type defaulting to "refresh_token".
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshSsoTokenRequestBody(
        val grant_type: String = "refresh_token",
        val client_id: String,
        val refresh_token: String) {
}
