/*
 * Team model with a Moshi-generated adapter; name has no default, so it is the only required field
 * and absent fields take their declared defaults.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OranjeTeamResult(
        val id: Int = 0,
        val name: String,
        @Json(name = "friendly_name") val friendlyName: String = "",
        @Json(name = "image") val images: OranjeImageResult = OranjeImageResult(),
        @Json(name = "players") val players: List<OranjePlayerResult> = listOf(),
)
