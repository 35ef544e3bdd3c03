/*
 * Declares the decoded shape of one content item, mapping each snake_case JSON key to a Kotlin
 * property through its @Json name. Every property except reactions has a default, so an absent key
 * falls back to zero, empty text, false or an empty ImagesResult.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because reactions has no default, any JSON object without it fails to decode.
 */
@JsonClass(generateAdapter = true)
public data class ContentItemResult(
    @Json(name = "card_type") public val cardType: Int = 0,
    @Json(name = "color") public val color: String = "",
    @Json(name = "comments_count") public val commentsCount: Int = 0,
    @Json(name = "content_type") public val contentType: String = "",
    @Json(name = "display_date") public val displayDate: String = "",
    @Json(name = "images") public val images: ImagesResult = ImagesResult(),
    @Json(name = "liked") public val liked: Boolean = false,
    @Json(name = "likes") public val likes: Int = 0,
    @Json(name = "post_id") public val postId: Int = 0,
    @Json(name = "shares") public val shares: Int = 0,
    @Json(name = "social_icon") public val socialIcon: String = "",
    @Json(name = "social_id") public val socialId: String = "",
    @Json(name = "social_url") public val socialUrl: String = "",
    @Json(name = "theme") public val theme: String = "",
    @Json(name = "title") public val title: String = "",
    @Json(name = "type") public val type: String = "",
    @Json(name = "views") public val views: Int = 0,
    @Json(name = "reactions") public val reactions: Reactions
)
