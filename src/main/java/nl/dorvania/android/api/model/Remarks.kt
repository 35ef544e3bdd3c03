/*
 * Holds two strings, info and official, each empty when its JSON key is absent.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Remarks(@Json(name="info")
          val info: String = "",
          @Json(name="official")
          val official: String = "") {
}
