/*
 * A Moshi model pairing a category's label and name, both required strings.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category (
    @Json(name = "label") val label: String,
    @Json(name = "name") val name: String
)
