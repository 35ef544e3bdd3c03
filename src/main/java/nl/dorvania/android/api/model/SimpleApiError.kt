package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

/**
 * An API error body; only its message is read.
 */
@JsonClass(generateAdapter = true)
data class SimpleApiError(
    val message: String = "",
)
