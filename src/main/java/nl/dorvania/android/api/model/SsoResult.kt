/*
 * Holds the three tokens of a sign-on response; each one defaults to an empty string.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoResult(
    @Json(name = "access_token")
    val accessToken: String = "",
    @Json(name = "id_token")
    val idToken: String = "",
    @Json(name = "refresh_token")
    val refreshToken: String = "",
)
