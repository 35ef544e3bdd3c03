/*
 * Describes one video entry: a nullable category, a date, an id, a length, text fields, and
 * creation and update times read as LocalDateTime under the EyeconsDateTime annotation.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.dorvania.android.utils.EyeconsDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * No field has a default and only category is nullable, so Moshi's generated adapter needs every
 * other key present and non-null.
 */
@JsonClass(generateAdapter = true)
data class VideoData(
    @Json(name = "category")
    val category: Category?,
    @Json(name = "date")
    val date: LocalDate,
    @Json(name = "id")
    val id: Int,
    @Json(name = "length")
    val length: Length,
    @Json(name = "status")
    val status: String,
    @Json(name = "thumbnail")
    val thumbnail: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "created_at")
    @EyeconsDateTime
    val createdAt: LocalDateTime,
    @Json(name = "updated_at")
    @EyeconsDateTime
    val updatedAt: LocalDateTime
)
