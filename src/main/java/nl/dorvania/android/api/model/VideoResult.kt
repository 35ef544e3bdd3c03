/*
 * Wraps the list of videos found under the JSON key "data".
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResult(
    @Json(name = "data")
    val data: List<VideoData>
)
