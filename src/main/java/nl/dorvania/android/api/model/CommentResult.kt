/*
 * Holds one comment read from JSON, mapping snake_case keys to properties. Every property has a
 * default, so the generated adapter accepts an object with any of its keys absent.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CommentResult(
  @Json(name = "can_manage")
  public val canManage: Boolean = false,
  @Json(name = "comment_id")
  public val commentId: Int = 0,
  @Json(name = "content")
  public val content: String = "",
  @Json(name = "display_date")
  public val displayDate: String = "",
  @Json(name = "level")
  public val level: Int = 0,
  @Json(name = "liked")
  public val liked: Boolean = false,
  @Json(name = "likes")
  public val likes: Int = 0,
  @Json(name = "name")
  public val name: String = "",
  @Json(name = "profile_image")
  public val profileImage: String = ""
)
