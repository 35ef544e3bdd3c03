/*
 * Moshi-mapped video settings; all three fields are nullable, so absent keys leave null.
 */
package nl.dorvania.android.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoConfig(
    @Json(name = "bearer") val bearer: String?,
    @Json(name = "live") val live: String?,
    @Json(name = "vod") val vod: String?
)
