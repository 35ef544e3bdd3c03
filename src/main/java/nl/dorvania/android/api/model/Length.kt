/*
 * Pairs a required string label with a required int seconds, both read from same-named JSON keys.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class Length(
    @Json(
        name = "label"
    )
    public val label: String,
    @Json(
        name = "seconds"
    )
    public val seconds: Int
)
