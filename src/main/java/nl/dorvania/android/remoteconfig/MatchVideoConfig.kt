/*
 * Moshi-mapped bearer and endpoint strings; a key absent from the JSON becomes an empty string.
 */
package nl.dorvania.android.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchVideoConfig(
    @Json(name = "bearer") val bearer: String = "",
    @Json(name = "endpoint") val endpoint: String = ""
)
