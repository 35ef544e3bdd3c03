/*
 * Describes a player record as Moshi parses it from JSON, with nested types for gallery images,
 * image variants, personal information, quotes and statistics. Every property has a default, so a
 * key missing from the JSON yields an empty string, zero, an empty list or a default nested object
 * instead of failing.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

/**
 * The nullable properties gallery, name and quote accept an explicit JSON null. For the non-null
 * ones, the generated adapter rejects null with a JsonDataException instead of using the default.
 */
@JsonClass(generateAdapter = true)
data class OranjePlayerResult(
    @Json(name = "bio") val bio: String = "",
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "gallery") val gallery: List<Gallery>? = emptyList(),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "images") val images: Images = Images(),
    @Json(name = "information") val information: InformationResult = InformationResult(),
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "preposition") val preposition: String = "",
    @Json(name = "quote") val quote: List<Quote>? = listOf(),
    @Json(name = "statistics") val statistics: StatisticsResult = StatisticsResult()
) {
    @JsonClass(generateAdapter = true)
    data class Gallery(
        @Json(name = "large") val large: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "tablet") val tablet: String = "",
        @Json(name = "thumbnail") val thumbnail: String = ""
    )

    /**
     * Each variant is null when the JSON sends null, but an empty OranjeImageResult when the key
     * is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "adult") val adult: OranjeImageResult? = OranjeImageResult(),
        @Json(name = "child") val child: OranjeImageResult? = OranjeImageResult(),
        @Json(name = "default") val default: OranjeImageResult? = OranjeImageResult(),
        @Json(name = "fallback") val fallback: OranjeImageResult? = OranjeImageResult()
    )

    /**
     * The dates stay null when missing. Parsing them needs an OffsetDateTime adapter added to
     * Moshi, which has none built in.
     */
    @JsonClass(generateAdapter = true)
    data class InformationResult(
        @Json(name = "date_of_birth") val dateOfBirth: OffsetDateTime? = null,
        @Json(name = "debut_date") val debutDate: OffsetDateTime? = null,
        @Json(name = "jersey_number") val jerseyNumber: Int = 0,
        @Json(name = "length") val length: Int = 0,
        @Json(name = "position") val position: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "content") val content: String = "",
        @Json(name = "image") val image: OranjeImageResult = OranjeImageResult()
    )

    /**
     * A missing count reads as 0.
     */
    @JsonClass(generateAdapter = true)
    data class StatisticsResult(
        @Json(name = "goals") val goals: Int = 0,
        @Json(name = "international_matches") val internationalMatches: Int = 0
    )

}
