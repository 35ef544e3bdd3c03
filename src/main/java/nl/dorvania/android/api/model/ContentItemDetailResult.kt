/*
 * Models the detail of a single content item as decoded from a JSON response: its text, author,
 * dates, tags, images, comments and like, share and view counters, all as immutable properties.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemDetailResult(
    @Json(name = "author") val author: String = "",
    @Json(name = "can_comment") val canComment: Boolean = false,
    @Json(name = "can_like") val canLike: Boolean = false,
    @Json(name = "color") val color: String = "",
    @Json(name = "comments") val comments: List<CommentResult> = listOf(),
    @Json(name = "comments_count") val commentsCount: Int = 0,
    @Json(name = "content") val content: String = "",
    @Json(name = "content_type") val contentType: String = "",
    @Json(name = "display_date") val displayDate: String = "",
    @Json(name = "gallery") val gallery: List<ImagesResult> = listOf(),
    @Json(name = "image_credits") val imageCredits: String = "",
    @Json(name = "images") val images: ImagesResult = ImagesResult(),
    @Json(name = "liked") val liked: Boolean = false,
    @Json(name = "likes") val likes: Int = 0,
    @Json(name = "permalink") val permalink: String = "",
    @Json(name = "post_id") val postId: Int = 0,
    @Json(name = "shares") val shares: Int = 0,
    @Json(name = "social_icon") val socialIcon: String = "",
    @Json(name = "tags") val tags: List<String> = listOf(),
    @Json(name = "tags_encoded") val tagsEncoded: List<String> = listOf(),
    @Json(name = "theme") val theme: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "video") val video: String = "",
    @Json(name = "views") val views: Int = 0
)
